package player;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Unpacks the entries of a downloaded subtitle pack as the player's srt subtitle (1.srt). */
public final class SrtHeaderConsumer extends SubtitleHeaderConsumer {

    public SrtHeaderConsumer(EasyPlexMainPlayer.SubtitlesObserver listener, File file, int kind) {
        super(listener, file, kind, "srt");
    }
}
