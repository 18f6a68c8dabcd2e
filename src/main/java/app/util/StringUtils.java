/*
 * newBuilder starts toString text from a prefix; appendField adds a value, then the label that
 * follows it, and returns the same builder for chaining.
 */
package app.util;

/**
 * String building steps of the data classes' toString.
 */
public final class StringUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder appendField(StringBuilder builder, String value, String label) {
        return builder.append(value).append(label);
    }
}
