/*
 * Appodeal interstitial callbacks for the movie list: an ad is shown as soon as one loads, and the
 * movie plays once it closes. Failed loads, failed shows, expiry, clicks and shows are all
 * ignored. If no ad loads, or the ad never closes, this listener never starts the movie.
 */
package ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final Movie item;
    public final MovieListAdapter owner;

    public AppodealInterstitialListener2(MovieListAdapter movieAdapter, Movie movie) {
        this.owner = movieAdapter;
        this.item = movie;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialLoaded(boolean z) {
        // 3 is the same ad-type value EpisodeAdapter passes to Appodeal.initialize and
        // Appodeal.destroy. The adapter's context must be the EasyPlexMainPlayer activity for this
        // cast.
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClicked() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShown() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShowFailed() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClosed() {
        MovieListAdapter.startPlayback(this.owner, this.item);
    }
}
