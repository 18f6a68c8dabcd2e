// Stands in for the ad SDK download library's logger (Logger.d).
package app.sdk.downloader.core.download.logging;

import android.util.Log;

public class DownloadLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
