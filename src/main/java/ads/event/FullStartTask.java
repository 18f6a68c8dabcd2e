/*
 * Runnable that logs the start of a full-screen request, then calls onRequestStart with the id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class FullStartTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public FullStartTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 开始请求", null, 1);
        // The stored id is forwarded unchanged to the listener.
        listener.onRequestStart(adId);
    }
}
