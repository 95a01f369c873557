package listeners;

import android.content.Context;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Unpacks the entries of a subtitle pack downloaded for the player as its vtt subtitle (1.vtt). */
public final class PlayerSubtitleAction extends SubtitleEntryAction {

    public final EasyPlexMainPlayer.SubtitlesObserver listener;

    public PlayerSubtitleAction(EasyPlexMainPlayer.SubtitlesObserver listener, File file, int kind) {
        super(file, kind, "vtt");
        this.listener = listener;
    }

    @Override
    Context context() {
        return listener.this$0;
    }
}
