/*
 * Builds a text from a prefix and two parts with no separator. For example, newStringBuilder("a/")
 * followed by joinUrl with "b" and "c" gives "a/bc".
 */
package app.common.lang.text;

/**
 * String building steps of the event uploader.
 */
public final class StringUtils {
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String joinUrl(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
