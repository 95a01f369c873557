package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/**
 * The AdMob ad asked for by the unlock dialog of the player's movie list: shown over the player as
 * soon as it loads; the movie plays once it is dismissed. A failed load starts nothing.
 */
public final class AdmobInterstitialCallback extends InterstitialAdLoadCallback {
    public final MovieListAdapter adapter;
    public final Movie movie;

    public AdmobInterstitialCallback(MovieListAdapter adapter, Movie movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MovieListAdapter.startPlayback(adapter, movie);
            }
        });
        interstitialAd.show((EasyPlexMainPlayer) this.adapter.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
