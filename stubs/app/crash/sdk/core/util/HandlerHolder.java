// Stands in for the crash SDK's worker handler: one HandlerThread, made again if it has ended.
package app.crash.sdk.core.util;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerHolder {
    private static HandlerThread thread;
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null || !thread.isAlive()) {
            thread = new HandlerThread("crash-worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
