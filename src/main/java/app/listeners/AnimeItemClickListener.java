/*
 * Click handler for one row of a quality list: it opens the episode at the chosen option's URL
 * through AnimeDetailsActivity, then hides the dialog that listed the options.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.animes.AnimeDetailsFragment;

import java.util.ArrayList;

import app.media.AnimeDetails;
import model.Movie;
import app.responses.CommentsResponse;
import app.quality.QualityOption;

public final class AnimeItemClickListener
implements View.OnClickListener {
    public final AnimeDetailsFragment owner;
    public final AnimeDetails info;
    public final CommentsResponse source;
    public final Movie movie;
    public final Dialog dialog;
    public final ArrayList items;
    /**
     * Index into items fixed at construction, so each row of the list needs its own listener
     * instance.
     */
    public final int position;

    public AnimeItemClickListener(AnimeDetailsFragment animeDetailsFragment, ArrayList arrayList, int n, AnimeDetails animeDetails, CommentsResponse commentsResponse, Movie movie, Dialog dialog) {
        this.owner = animeDetailsFragment;
        this.items = arrayList;
        this.position = n;
        this.info = animeDetails;
        this.source = commentsResponse;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // items must hold QualityOption objects and position must be in range, otherwise this
        // throws ClassCastException or IndexOutOfBoundsException.
        AnimeDetailsActivity.openEpisode(this.owner.host.context, ((QualityOption) this.items.get(this.position)).url, this.info, this.source, this.movie);
        // Reached only if openEpisode returns normally; hide keeps the Dialog object, so it can be
        // shown again later.
        this.dialog.hide();
    }
}
