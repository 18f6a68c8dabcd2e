/*
 * Runnable that logs the cached event for a full-screen ad id, then calls the listener's onCached.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class CacheReadyTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public CacheReadyTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The log comes first, so it is kept even when the callback throws.
        ImageLoader.log(adId + ": 视频已缓存", null, 1);
        listener.onCached(adId);
    }
}
