/*
 * Runnable that AdRequester.notifyDismissed posts to the main thread; it logs the dismissal and
 * calls onDismissed.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.BannerListener;

public final class DismissDispatchTask implements Runnable {
    public final String adId;
    public final BannerListener listener;

    public DismissDispatchTask(String adId, BannerListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 消失了", null, 1);
        // The id given here is the same string passed to notifyDismissed.
        listener.onDismissed(adId);
    }
}
