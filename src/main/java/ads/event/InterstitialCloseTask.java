/*
 * Runnable that logs an interstitial close, then calls the AdListener's onClose.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.AdListener;

public final class InterstitialCloseTask implements Runnable {
    public final String adId;
    public final AdListener listener;

    public InterstitialCloseTask(String adId, AdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The log entry is written first, so it appears even if onClose throws.
        ImageLoader.log(adId + ": 关闭了", null, 1);
        listener.onClose(adId);
    }
}
