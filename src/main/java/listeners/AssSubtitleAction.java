package listeners;

import android.content.Context;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Unpacks the entries of a subtitle pack downloaded for the player as its ass subtitle (1.ass). */
public final class AssSubtitleAction extends SubtitleEntryAction {

    public final EasyPlexMainPlayer.SubtitlesObserver listener;

    public AssSubtitleAction(EasyPlexMainPlayer.SubtitlesObserver listener, File file) {
        super(file, 0, "ass");
        this.listener = listener;
    }

    @Override
    Context context() {
        return listener.this$0;
    }
}
