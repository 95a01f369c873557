/*
 * Appodeal interstitial callbacks for a movie in a list. The ad is shown over the adapter's
 * context as soon as it loads, and the movie starts through MovieListAdapter once the ad closes.
 * Failures, clicks, expiry and the shown event do nothing, so a failed ad starts no playback.
 */
package ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MovieListAdapter adapter;
    public final Movie movie;

    public AppodealInterstitialListener(MovieListAdapter adapter, Movie movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // isPrecache is not checked, so a precached load is shown as well; the context must be an
        // EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) this.adapter.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        MovieListAdapter.startPlayback(this.adapter, this.movie);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
