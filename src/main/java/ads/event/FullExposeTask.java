/*
 * Runnable that logs a full-screen exposure, then calls onExposed with the stored id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class FullExposeTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public FullExposeTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 曝光了", null, 1);
        // Each run repeats both the log and the callback, since the fields never change.
        listener.onExposed(adId);
    }
}
