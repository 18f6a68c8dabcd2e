/*
 * Seeds a builder, or appends an int in decimal to a prefix; for example, concat("v", 12) gives
 * "v12".
 */
package app.common.util.text;

/**
 * String building steps of the APK reader and a data binding.
 */
public final class StringUtils {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String start, int value) {
        return start + value;
    }
}
