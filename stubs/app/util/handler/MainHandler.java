// Stands in for the ad SDK download library's weak handler (WeakHandler): messages to a callback.
package app.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainHandler extends Handler {
    public final MessageCallback callback;

    public MainHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // The callback is held strongly here and always called, unlike WeakHandler, which reaches
        // it through a weak reference.
        callback.onMessage(msg);
    }

    public interface MessageCallback {
        void onMessage(Message msg);
    }
}
