/*
 * Runnable that logs that a banner request began, then calls onRequestStart with the stored id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.BannerListener;

public final class BannerStartTask implements Runnable {
    public final String adId;
    public final BannerListener listener;

    public BannerStartTask(String adId, BannerListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 开始请求", null, 1);
        // Fields are final, so running the task twice logs and notifies twice with the same id.
        listener.onRequestStart(adId);
    }
}
