/*
 * Stores crash reports as JSON files under the app's files directory and writes log lines under
 * the "crash" tag. createReport writes one file per report, holding the upload url, the body and
 * the gzip flag, and returns its path. remove later deletes that file by the same path.
 */
package lib.common.base.util.io;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** The crash reporter's file and log helpers. */
public final class ImageLoader {
    private static final String TAG = "crash";

    /** Where stored reports are kept. */
    public static File getDirectory(Context context) {
        return new File(context.getFilesDir(), "npth");
    }

    /** Writes a report (its upload address, body and flag) to dir/name and returns the file's path. */
    public static String createReport(File dir, String name, String url, JSONObject body, boolean gzip)
            throws IOException, JSONException {
        // The result of mkdirs is not checked; if the folder cannot be made, opening the stream
        // throws IOException.
        dir.mkdirs();
        File file = new File(dir, name);
        JSONObject stored = new JSONObject().put("url", url).put("body", body).put("gzip", gzip);
        try (OutputStream out = new FileOutputStream(file)) {
            // Written as UTF-8, replacing any earlier file of the same name.
            out.write(stored.toString().getBytes(StandardCharsets.UTF_8));
        }
        return file.getPath();
    }

    public static boolean remove(String path) {
        // Returns false when the file was missing or could not be deleted.
        return new File(path).delete();
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
