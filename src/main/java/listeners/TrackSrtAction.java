package listeners;

import android.content.Context;

import java.io.File;

import ads.TrackAdapter;

/**
 * Unpacks the entries of a subtitle pack downloaded from a row of the track list as the srt
 * subtitle (1.srt) of the screen the list is shown in.
 */
public final class TrackSrtAction extends SubtitleEntryAction {

    public final TrackAdapter.TrackViewHolder holder;

    public TrackSrtAction(TrackAdapter.TrackViewHolder holder, File file, int kind) {
        super(file, kind, "srt");
        this.holder = holder;
    }

    @Override
    Context context() {
        return holder.outer.context;
    }
}
