/*
 * Runnable that logs that a full-screen ad was shown, then calls onShown with the stored id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class ShownTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public ShownTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Runs on the executing thread; each run logs and notifies once more.
        ImageLoader.log(adId + ": 展示了", null, 1);
        listener.onShown(adId);
    }
}
