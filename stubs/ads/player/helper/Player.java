// Stand-in for the ad SDK's video player, as PlaybackHelper calls it; plays nothing.
package ads.player.helper;

public interface Player {
    void play(long prepareSize, long audioPrepareSize, long videoPrepareSize);
}
