package listeners;

import android.content.Context;

import java.io.File;

import ads.TrackAdapter;

/**
 * Unpacks the entries of a subtitle pack downloaded from a row of the track list as the vtt
 * subtitle (1.vtt) of the screen the list is shown in.
 */
public final class TrackSubtitleAction extends SubtitleEntryAction {

    public final TrackAdapter.TrackViewHolder holder;

    public TrackSubtitleAction(TrackAdapter.TrackViewHolder holder, File file, int kind) {
        super(file, kind, "vtt");
        this.holder = holder;
    }

    @Override
    Context context() {
        return holder.outer.context;
    }
}
