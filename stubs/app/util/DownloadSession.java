// Stands in for the ad SDK download library's per-download state (DownloadHandlerHelper) and its main-thread listener.
package app.util;

import android.os.Message;

import app.download.cache.DownloadInfo;
import app.model.DownloadListener;
import app.ui.CacheKey;
import app.util.handler.MainHandler;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadSession {
    public long downloadId;
    public DownloadRegistry.Store.Entry entry;
    public PendingCallback pendingCallback;
    public boolean active = true;

    public static List<DownloadListener> getListeners(Map<Integer, Object> listeners) {
        List<DownloadListener> list = new ArrayList<>();
        for (Object value : listeners.values()) {
            Object listener = value instanceof SoftReference ? ((SoftReference<?>) value).get() : value;
            if (listener instanceof DownloadListener) {
                list.add((DownloadListener) listener);
            }
        }
        return list;
    }

    public void onInfoUpdated(DownloadInfo info) {
    }

    public void tryStart(DownloadInfo info, CacheKey key, List<DownloadListener> listeners) {
    }

    public void finish(DownloadInfo info) {
    }

    public interface PendingCallback {
    }

    /** Posts each status of the task to the handler as message 3. */
    public static class HandlerCallback implements app.sdk.downloader.core.download.depend.DownloadListener {
        public final MainHandler handler;

        public HandlerCallback(MainHandler handler) {
            this.handler = handler;
        }

        public void send(DownloadInfo info, int type) {
            Message message = Message.obtain();
            message.what = 3;
            message.arg1 = type;
            message.obj = info.snapshot();
            handler.sendMessage(message);
        }

        public void onPrepare(DownloadInfo info) {
            send(info, 0);
        }

        public void onStart(DownloadInfo info) {
            send(info, 0);
        }

        public void onProgress(DownloadInfo info) {
            send(info, 0);
        }

        public void onPause(DownloadInfo info) {
            send(info, 0);
        }

        public void onSuccessed(DownloadInfo info) {
            send(info, 2);
        }

        public void onFailed(DownloadInfo info) {
            send(info, 0);
        }
    }
}
