package app.player.stream;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.media.AnimeDetails;
import app.quality.QualityOption;
import model.Movie;

/**
 * Handles a pick from the quality list built by CastQualityCallback: the picked link goes to the
 * cast session when one is connected, otherwise it plays in the app's player.
 */
public final class MovieQualityClickListener implements DialogInterface.OnClickListener {

    public final CastQualityCallback owner;
    public final CastSession castSession;
    public final ArrayList links;
    public final Movie movie;
    public final AnimeDetails anime;

    public MovieQualityClickListener(CastQualityCallback owner, CastSession castSession, ArrayList links, Movie movie,
            AnimeDetails anime) {
        this.owner = owner;
        this.castSession = castSession;
        this.links = links;
        this.movie = movie;
        this.anime = anime;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String url = ((QualityOption) links.get(i)).url;
        ListFragment.ActivityTagHolderAlt holder = owner.owner.holder;
        if (castSession != null && castSession.isConnected()) {
            ListFragment.ActivityTagHolderAlt.castPlayback(holder, castSession, url, movie);
        } else {
            ListFragment.ActivityTagHolderAlt.playLocal(holder, movie, 0, anime, url);
        }
    }
}
