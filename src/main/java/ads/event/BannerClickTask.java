/*
 * Runnable that logs a banner click for the stored id, then hands that id to the listener's
 * onClick.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.BannerListener;

public final class BannerClickTask implements Runnable {
    public final String adId;
    public final BannerListener listener;

    public BannerClickTask(String adId, BannerListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The log entry is written before the callback, so it appears even if the listener throws.
        ImageLoader.log(adId + ": 点击了", null, 1);
        listener.onClick(adId);
    }
}
