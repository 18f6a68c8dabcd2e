/*
 * Reads a string from JSON with optString, then checks it is non-null, naming the given expression
 * in the error.
 */
package app.util.text.json;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * A JSON read of RewriteEngine: the named string, or the fallback when
 * it is absent.
 */
public final class StringUtils {
    public static String optField(String name, String fallback, String expression, JSONObject json) {
        String value = json.optString(name, fallback);
        // Throws NullPointerException with the expression text when the value is null, for example
        // when the key is absent and the fallback is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
