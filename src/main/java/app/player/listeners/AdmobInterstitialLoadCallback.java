/*
 * Shows the loaded AdMob interstitial before the player loads the movie. The movie loads after the
 * ad is dismissed, or at once if the ad fails to load.
 */
package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/**
 * Shows the player's AdMob interstitial once it loads, and loads the movie when the ad is
 * dismissed. A failed load starts nothing.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public AdmobInterstitialLoadCallback(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The dismiss callback is set before show, so the movie load is tied to the ad closing.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                player.loadMedia(movie);
            }
        });
        ad.show(this.player);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A failed load skips the ad and still loads the same movie.
        this.player.loadMedia(this.movie);
    }
}
