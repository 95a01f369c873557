/*
 * Starts playback of a movie-list item when a Vungle ad ends, through
 * MovieListAdapter.startPlayback with the row's adapter. Every other event, errors included, is
 * ignored, so an ad that fails never starts playback here.
 */
package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import model.Movie;

public final class VunglePlayCallback3 implements PlayAdCallback {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Movie item;

    public VunglePlayCallback3(MovieListAdapter.MovieViewHolder rewardedAdHandler, Movie movie) {
        this.owner = rewardedAdHandler;
        this.item = movie;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdEnd(String str, boolean z, boolean z2) {
        // Only this three-argument onAdEnd plays the movie; the single-argument overload is empty,
        // so playback comes only through this one.
        MovieListAdapter.startPlayback(this.owner.outer, this.item);
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdEnd(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void onError(String str, VungleException exc) {
    }

    @Override
    public void onAdViewed(String str) {
    }
}
