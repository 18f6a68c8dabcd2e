// Stand-in for the ad SDK video player's media track model; PlaybackHelper only passes it on.
package ads.player.media.core.track.model;

public class MediaTrack {
}
