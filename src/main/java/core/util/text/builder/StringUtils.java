/*
 * Starts a StringBuilder holding the given text, ready for appending.
 */
package core.util.text.builder;

/**
 * String building step of a data binding.
 */
public final class StringUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
