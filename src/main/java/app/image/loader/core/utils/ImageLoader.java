/*
 * Adds up the bytes of a file or of a whole directory tree by recursion, and reports whether
 * external storage is mounted for reading and writing.
 */
package app.image.loader.core.utils;

import android.os.Environment;

import java.io.File;

/** The crash collector's storage helpers. */
public final class ImageLoader {

    /** The bytes of every file under the given file or directory. */
    public static long dirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory can't be read or an I/O error occurs, so that
        // directory counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
