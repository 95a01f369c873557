package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import model.Movie;

/**
 * In-app player buttons of the details screens' player sheets, merged under this name and built as
 * new DetailsClickListener(holder, details, item, movie, dialog, kind): kind picks the branch and
 * the types its arguments are cast to.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final Object holder;
    public final AnimeDetails details;
    public final CommentsResponse item;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public DetailsClickListener(Object holder, AnimeDetails details, CommentsResponse item, Movie movie,
            Dialog dialog, int kind) {
        this.holder = holder;
        this.details = details;
        this.item = item;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The app's own player on the anime screen's sheet (AnimeStreamListener): the
                // stream screen starts as it does without the sheet.
                AnimeDetailsActivity activity = ((AnimeDetailsActivity.DetailsCallbacks) holder).activity;
                AnimeDetailsActivity.startStream(activity, details, item, movie);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("DetailsClickListener kind " + kind);
        }
    }
}
