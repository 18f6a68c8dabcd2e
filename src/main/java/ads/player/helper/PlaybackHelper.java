/*
 * Static helpers for a Player: one forwards prepare sizes to play, and the other always throws.
 */
package ads.player.helper;

import ads.player.media.core.track.model.MediaTrack;

import java.util.List;

public final class PlaybackHelper {
    @Deprecated
    public static void unsupportedPlay(Player player, long start, long totalDuration, long expectedDuration) {
        throw new UnsupportedOperationException();
    }

    public static void playVideo(Player player, long prepareSize, long audioPrepareSize, long videoPrepareSize, List audDecs, MediaTrack[] processTracks) {
        // Only the three sizes reach play; audDecs and processTracks are ignored.
        player.play(prepareSize, audioPrepareSize, videoPrepareSize);
    }
}
