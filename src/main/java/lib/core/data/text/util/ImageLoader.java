/*
 * Turns a null setting into an empty string, so pages always get text to show.
 */
package lib.core.data.text.util;

/**
 * The pack settings' texts as the pages use them.
 */
public final class ImageLoader {
    /** The setting's text; an unset one reads as empty. */
    public static String resolve(String setting) {
        return setting == null ? "" : setting;
    }
}
