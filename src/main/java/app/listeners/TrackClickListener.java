package app.listeners;

import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import ads.TrackAdapter;
import subtitles.Track;

/**
 * A tap on a row of the player's track list (kind 1): the player takes the track's file,
 * language and id as the subtitle to show.
 */
public final class TrackClickListener implements View.OnClickListener {
    public final TrackAdapter.TrackViewHolder holder;
    public final Track track;
    public final String file;
    public final String language;
    public final String id;
    public final int kind;

    public TrackClickListener(TrackAdapter.TrackViewHolder holder, Track track, String file, String language,
            String id, int kind) {
        this.holder = holder;
        this.track = track;
        this.file = file;
        this.language = language;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((EasyPlexMainPlayer) this.holder.outer.context).selectSubtitle(this.file, this.language, this.id);
    }
}
