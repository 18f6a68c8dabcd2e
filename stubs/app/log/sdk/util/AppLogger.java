// Stand-in for the analytics SDK's logger (tag TeaLog): debug lines when DEBUG is on, errors always.
package app.log.sdk.util;

import android.util.Log;

public final class AppLogger {
    public static boolean DEBUG;

    public static void d(String message, Throwable tr) {
        if (DEBUG) {
            Log.d("TeaLog", message, tr);
        }
    }

    public static void e(Throwable tr) {
        Log.e("TeaLog", "error", tr);
    }
}
