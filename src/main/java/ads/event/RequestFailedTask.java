/*
 * Runnable that logs a full-screen request failure as an error, then passes the id and message to
 * onRequestFailed.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class RequestFailedTask implements Runnable {
    public final String adId;
    public final String errorMessage;
    public final FullScreenListener listener;

    public RequestFailedTask(String adId, String errorMessage, FullScreenListener listener) {
        this.adId = adId;
        this.errorMessage = errorMessage;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // A null errorMessage shows as the text null in the log but is forwarded to the listener
        // as null.
        ImageLoader.logError(adId + ": 请求失败了：" + errorMessage, null, 1);
        listener.onRequestFailed(adId, errorMessage);
    }
}
