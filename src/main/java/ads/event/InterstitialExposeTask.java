/*
 * Runnable that logs an interstitial exposure, then calls onExposed with the stored id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.AdListener;

public final class InterstitialExposeTask implements Runnable {
    public final String adId;
    public final AdListener listener;

    public InterstitialExposeTask(String adId, AdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 曝光了", null, 1);
        // Fields are final, so repeated runs report the same id each time.
        listener.onExposed(adId);
    }
}
