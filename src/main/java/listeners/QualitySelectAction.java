package listeners;

import android.content.Context;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Unpacks the entries of a subtitle pack downloaded for the player as its srt subtitle (1.srt). */
public final class QualitySelectAction extends SubtitleEntryAction {

    public final EasyPlexMainPlayer.SubtitlesObserver listener;

    public QualitySelectAction(EasyPlexMainPlayer.SubtitlesObserver listener, File file) {
        super(file, 0, "srt");
        this.listener = listener;
    }

    @Override
    Context context() {
        return listener.this$0;
    }
}
