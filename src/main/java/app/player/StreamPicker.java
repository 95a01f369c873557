package app.player;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

/** The quality list of an episode opened from the player: the picked quality plays in player. */
public final class StreamPicker {

    public final EasyPlexMainPlayer player;

    public StreamPicker(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
