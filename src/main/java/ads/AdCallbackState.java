package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import model.Movie;

/**
 * The AdMob interstitial asked for before a title of the player's list plays: once loaded it is
 * shown and {@link AdmobDismissCallback} plays the title when it closes; a failed load plays the
 * title at once.
 */
public final class AdCallbackState extends InterstitialAdLoadCallback {
    public final MovieListAdapter owner;
    public final Movie item;

    public AdCallbackState(MovieListAdapter owner, Movie item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new AdmobDismissCallback(this));
        interstitialAd.show((Activity) owner.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        MovieListAdapter.startPlayback(owner, item);
    }
}
