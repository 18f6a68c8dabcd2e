/*
 * Runnable that logs a successful interstitial request, then calls onRequestSuccess with the id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.AdListener;

public final class InterstitialSuccessTask implements Runnable {
    public final String adId;
    public final AdListener listener;

    public InterstitialSuccessTask(String adId, AdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 请求成功了", null, 1);
        // Runs on whichever thread executes it; nothing here posts to the main thread.
        listener.onRequestSuccess(adId);
    }
}
