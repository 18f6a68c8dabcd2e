/*
 * Runnable that logs a successful banner request, then calls onRequestSuccess with the stored id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.BannerListener;

public final class BannerSuccessTask implements Runnable {
    public final String adId;
    public final BannerListener listener;

    public BannerSuccessTask(String adId, BannerListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 请求成功了", null, 1);
        // The id is passed through unchanged; nothing here checks it or the listener for null.
        listener.onRequestSuccess(adId);
    }
}
