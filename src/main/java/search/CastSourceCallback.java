/*
 * Casts a search result's movie once its qualities resolve, or shows an "Error" toast when they
 * don't.
 */
package search;

import android.widget.Toast;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.quality.QualityOption;
import app.ui.search.CastSessionHandler;
import app.util.ViewUtils;
import model.Movie;
import streams.StreamGroup;

/**
 * The qualities resolved for a search result's movie: the first one is cast from the first
 * source of the movie's first video group.
 */
public final class CastSourceCallback implements CastHelper.CastHelperCallbacks {
    public final CastSessionHandler.CastSessionListener listener;
    public final Movie movie;

    public CastSourceCallback(CastSessionHandler.CastSessionListener listener, Movie movie) {
        this.listener = listener;
        this.movie = movie;
    }

    @Override
    public void onError() {
        Toast.makeText(listener.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            // A null or empty list is handled as an error, so the entry at index 0 used below
            // always exists.
            onError();
            return;
        }
        // Only the first quality's URL is cast, whatever multiple says. The movie's first video
        // must be a StreamGroup whose first source is an AdSource, or the casts and get(0) calls
        // throw.
        ViewUtils.castSource(listener.this$0.context, qualities.get(0).url,
                (AdSource) ((StreamGroup) movie.getVideos().get(0)).getSources().get(0), listener.this$0.appContext);
    }
}
