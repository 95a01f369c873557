package player;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Unpacks the entries of a downloaded subtitle pack as the player's vtt subtitle (1.vtt). */
public final class VttHeaderConsumer extends SubtitleHeaderConsumer {

    public VttHeaderConsumer(EasyPlexMainPlayer.SubtitlesObserver listener, File file, int kind) {
        super(listener, file, kind, "vtt");
    }
}
