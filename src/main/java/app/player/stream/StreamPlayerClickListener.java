package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.AnimeDetails;
import app.quality.QualityOption;
import app.responses.CommentsResponse;

/**
 * The in-app player button of a history row's player sheet: plays the picked quality's link of the
 * row's stream in the app's player, then hides the sheet.
 */
public final class StreamPlayerClickListener implements View.OnClickListener {
    public final StreamPlayerState state;
    public final CommentsResponse item;
    public final AnimeDetails details;
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;

    public StreamPlayerClickListener(StreamPlayerState state, CommentsResponse item, AnimeDetails details,
            ArrayList sources, int which, Dialog dialog) {
        this.state = state;
        this.item = item;
        this.details = details;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // As without the sheet, the stream at position 0 plays with the tapped quality's link.
        ListFragment.ActivityTagHolderAlt.playSource(state.observer.owner, item, details, 0,
                ((QualityOption) sources.get(which)).link);
        dialog.hide();
    }
}
