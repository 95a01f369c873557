package app.movies;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.AnimeDetails;
import app.player.stream.CastQualityCallback;
import app.player.stream.ListFragment;
import app.quality.QualityOption;
import model.Movie;

/**
 * The app's-player button of the player chooser shown for a history row's movie: plays the first of
 * the movie's resolved links in the app's player, then hides the chooser. The kind names the
 * chooser that built it.
 */
public final class MovieEasyPlexClickListener implements View.OnClickListener {

    public final CastQualityCallback owner;
    public final Movie movie;
    public final AnimeDetails anime;
    public final ArrayList links;
    public final Dialog dialog;
    public final int kind;

    public MovieEasyPlexClickListener(CastQualityCallback owner, Movie movie, AnimeDetails anime, ArrayList links,
            Dialog dialog, int kind) {
        this.owner = owner;
        this.movie = movie;
        this.anime = anime;
        this.links = links;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String url = ((QualityOption) links.get(0)).url;
        ListFragment.ActivityTagHolderAlt.playLocal(owner.owner.holder, movie, 0, anime, url);
        dialog.hide();
    }
}
