/*
 * Holds builder helpers plus a case-sensitive replace of every occurrence through the Kotlin
 * standard library.
 */
package app.common.text.util;

import kotlin.text.StringsKt;

/**
 * String steps of the analytics records and the session tracker.
 */
public final class StringUtils {
    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder joinBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // With ignoreCase false, replace("a-b-c", "-", "+") gives "a+b+c", and "A" never matches
        // "a".
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
