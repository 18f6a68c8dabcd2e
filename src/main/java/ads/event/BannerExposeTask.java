/*
 * Runnable that logs a banner exposure for the stored id, then calls onExposed with it.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.BannerListener;

public final class BannerExposeTask implements Runnable {
    public final String adId;
    public final BannerListener listener;

    public BannerExposeTask(String adId, BannerListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 曝光了", null, 1);
        // Runs on whichever thread executes the task; this class posts nothing itself.
        listener.onExposed(adId);
    }
}
