/*
 * Runnable that AdRequester.notifyBannerFailed posts to the main thread; it logs the failure as an
 * error, then passes the id and message on.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.BannerListener;

public final class BannerFailedDispatchTask implements Runnable {
    public final String adId;
    public final String errorMessage;
    public final BannerListener listener;

    public BannerFailedDispatchTask(String adId, String errorMessage, BannerListener listener) {
        this.adId = adId;
        this.errorMessage = errorMessage;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // A null errorMessage is printed as the text null here but reaches onRequestFailed as
        // null.
        ImageLoader.logError(adId + ": 请求失败了：" + errorMessage, null, 1);
        listener.onRequestFailed(adId, errorMessage);
    }
}
