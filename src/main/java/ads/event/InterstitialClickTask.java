/*
 * Runnable that logs an interstitial click, then calls the AdListener's onClick with the stored
 * id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.AdListener;

public final class InterstitialClickTask implements Runnable {
    public final String adId;
    public final AdListener listener;

    public InterstitialClickTask(String adId, AdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 点击了", null, 1);
        // The task does not switch threads; it runs wherever it is executed.
        listener.onClick(adId);
    }
}
