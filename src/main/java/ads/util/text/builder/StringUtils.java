/*
 * Splits a toString into two steps: a builder seeded with a prefix, then the value and suffix
 * appended and built. For example, "A{id=", "7" and "}" give "A{id=7}".
 */
package ads.util.text.builder;

/**
 * String building steps that the build outlined from AdProviderEntity's toString.
 */
public final class StringUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendValueAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
