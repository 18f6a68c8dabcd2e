/*
 * Runnable that AdRequester.notifyFailed posts to the main thread; it logs an error line, then
 * reports the failure to the AdListener.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.AdListener;

public final class FailedDispatchTask implements Runnable {
    public final String adId;
    public final String errorMessage;
    public final AdListener listener;

    public FailedDispatchTask(String adId, String errorMessage, AdListener listener) {
        this.adId = adId;
        this.errorMessage = errorMessage;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Null errorMessage appears as the text null in this log line but is forwarded as null.
        ImageLoader.logError(adId + ": 请求失败了：" + errorMessage, null, 1);
        listener.onRequestFailed(adId, errorMessage);
    }
}
