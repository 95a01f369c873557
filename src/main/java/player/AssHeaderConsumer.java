package player;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Unpacks the entries of a downloaded subtitle pack as the player's ass subtitle (1.ass). */
public final class AssHeaderConsumer extends SubtitleHeaderConsumer {

    public AssHeaderConsumer(EasyPlexMainPlayer.SubtitlesObserver listener, File file, int kind) {
        super(listener, file, kind, "ass");
    }
}
