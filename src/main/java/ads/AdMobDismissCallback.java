package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plays the title of an AdMob interstitial shown by {@link AdMobInterstitialLoader} once the ad
 * is closed (or could not be shown).
 */
public final class AdMobDismissCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoader loader;

    public AdMobDismissCallback(AdMobInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.host.startPlayback(loader.movie);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loader.host.startPlayback(loader.movie);
    }
}
