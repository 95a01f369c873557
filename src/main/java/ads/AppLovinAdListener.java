/*
 * AppLovin MAX interstitial listener for a movie row. Of the listener calls only onAdHidden acts:
 * it starts the movie and reloads the adapter's interstitial, while load, display and click events
 * are ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import model.Movie;

public final class AppLovinAdListener implements MaxAdListener {
    public final Movie item;
    /**
     * The movie row whose adapter starts playback and owns the MaxInterstitialAd that is reloaded.
     */
    public final MovieListAdapter.MovieViewHolder parent;

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    public AppLovinAdListener(MovieListAdapter.MovieViewHolder movieViewHolder, Movie movie) {
        this.parent = movieViewHolder;
        this.item = movie;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        // Playback starts only when the ad is closed. After that, the same MaxInterstitialAd kept
        // on the adapter begins loading another ad.
        MovieListAdapter.startPlayback(this.parent.outer, this.item);
        this.parent.outer.maxInterstitial.loadAd();
    }
}
