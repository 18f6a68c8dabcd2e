/*
 * Runnable that logs the start of an interstitial request, then calls onRequestStart.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.AdListener;

public final class InterstitialStartTask implements Runnable {
    public final String adId;
    public final AdListener listener;

    public InterstitialStartTask(String adId, AdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 开始请求", null, 1);
        // The stored id is passed through exactly as given to the constructor.
        listener.onRequestStart(adId);
    }
}
