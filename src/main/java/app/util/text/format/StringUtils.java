/*
 * Appends a value, then the label that follows it, and returns the same builder so calls can be
 * chained.
 */
package app.util.text.format;

/**
 * String building step of the data classes' toString.
 */
public final class StringUtils {
    public static StringBuilder append(StringBuilder builder, String value, String label) {
        return builder.append(value).append(label);
    }
}
