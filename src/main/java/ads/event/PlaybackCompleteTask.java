/*
 * Runnable that logs that playback finished for a full-screen ad, then calls onPlaybackComplete
 * with the id.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class PlaybackCompleteTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public PlaybackCompleteTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The log is written before the callback, so it remains if the listener throws.
        ImageLoader.log(adId + ": 播放完成", null, 1);
        listener.onPlaybackComplete(adId);
    }
}
