/*
 * Runnable that logs the close of a full-screen ad, then calls the listener's onClose.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class FullCloseTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public FullCloseTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Logging happens before the callback, so the entry survives a throwing listener.
        ImageLoader.log(adId + ": 关闭了", null, 1);
        listener.onClose(adId);
    }
}
