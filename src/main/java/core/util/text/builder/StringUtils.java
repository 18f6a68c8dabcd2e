package core.util.text.builder;

/**
 * String building step that the build outlined from a data binding.
 */
public final class StringUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
