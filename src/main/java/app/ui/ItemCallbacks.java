package app.ui;

import android.widget.Toast;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.quality.QualityOption;
import app.util.ViewUtils;
import model.Movie;
import streams.StreamGroup;

/**
 * The qualities resolved for a movie of a rewarded row: the first one is streamed from the first
 * source of the movie's first video group.
 */
public final class ItemCallbacks implements CastHelper.CastHelperCallbacks {
    public final RewardedAdManager.RewardAdListener listener;
    public final Movie movie;

    public ItemCallbacks(RewardedAdManager.RewardAdListener listener, Movie movie) {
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
            onError();
            return;
        }
        ViewUtils.streamSource(listener.this$0.context, qualities.get(0).url,
                (AdSource) ((StreamGroup) movie.getVideos().get(0)).getSources().get(0), listener.this$0.appContext);
    }
}
