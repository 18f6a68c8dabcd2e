/*
 * Writes info and error log lines, choosing between the fixed "ads" tag and the caller's tag by a
 * flag mask.
 */
package org.adkit.common.util.image;

import android.util.Log;

/**
 * The ad layer's log lines, under its own tag unless one is given.
 */
public final class ImageLoader {
    private static final String TAG = "ads";

    /** The mask's bit 1 takes the default tag. */
    public static void log(String msg, String tag, int defaults) {
        // Only bit 1 is read: defaults of 1 or 3 use "ads", and 0 or 2 use the given tag.
        Log.i((defaults & 1) != 0 ? TAG : tag, msg);
    }

    public static void logError(String msg, String tag, int defaults) {
        Log.e((defaults & 1) != 0 ? TAG : tag, msg);
    }
}
