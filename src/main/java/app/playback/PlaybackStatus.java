package app.playback;

/** What the player shows now, as the player's dialogs read it: the media and its status. */
public interface PlaybackStatus {

    String getMediaId();

    Integer getStatus();
}
