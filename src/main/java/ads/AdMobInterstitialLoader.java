/*
 * Shows an AdMob interstitial on a details screen as soon as it loads, over the host's context,
 * which must be an EasyPlexMainPlayer. It then sets an AdMobDismissCallback built from this loader
 * as the ad's full-screen callback; the loader keeps the host and the movie. A failed load only
 * touches the host and starts nothing here.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AdMobInterstitialLoader extends InterstitialAdLoadCallback {
    public final DetailsHost2 host;
    public final Movie movie;

    public AdMobInterstitialLoader(DetailsHost2 host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        DetailsHost2 detailsHost2 = this.host;
        detailsHost2.getClass();
        interstitialAd.show((EasyPlexMainPlayer) detailsHost2.context);
        interstitialAd.setFullScreenContentCallback(new AdMobDismissCallback(this));
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.host.getClass();
    }
}
