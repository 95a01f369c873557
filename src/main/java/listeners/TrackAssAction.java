package listeners;

import android.content.Context;

import java.io.File;

import ads.TrackAdapter;

/**
 * Unpacks the entries of a subtitle pack downloaded from a row of the track list as the ass
 * subtitle (1.ass) of the screen the list is shown in.
 */
public final class TrackAssAction extends SubtitleEntryAction {

    public final TrackAdapter.TrackViewHolder holder;

    public TrackAssAction(TrackAdapter.TrackViewHolder holder, File file, int kind) {
        super(file, kind, "ass");
        this.holder = holder;
    }

    @Override
    Context context() {
        return holder.outer.context;
    }
}
