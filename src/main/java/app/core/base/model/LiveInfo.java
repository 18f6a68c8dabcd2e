/*
 * Immutable holder of three texts for the live room screen, each set once by the constructor
 * without checks.
 */
package app.core.base.model;

/** The live room's streamer as its screen shows it: room name, streamer, avatar url. */
public final class LiveInfo {
    public final String name;
    public final String anchor;
    public final String avatar;

    public LiveInfo(String name, String anchor, String avatar) {
        this.name = name;
        this.anchor = anchor;
        this.avatar = avatar;
    }
}
