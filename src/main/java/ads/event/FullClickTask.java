/*
 * Runnable that logs a click on a full-screen ad, then calls onClick with the stored id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class FullClickTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public FullClickTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 点击了", null, 1);
        // Runs on the executing thread; callers choose the thread by where they post it.
        listener.onClick(adId);
    }
}
