/*
 * Shows an AdMob interstitial as soon as it loads and hands dismissal to AdMobFullScreenCallback2,
 * which then plays the episode. A failed load plays the episode at once. On both paths the four
 * fields go to the holder's playEpisode unchanged.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import app.media.AdSource;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The episode row whose playEpisode runs after the ad; AdMobFullScreenCallback2 also reads it.
     */
    public final EpisodeAdapter.EpisodeHolder owner;
    public final Context context;
    public final AdSource source;
    public final int requestCode;

    public AdMobInterstitialLoadCallback(int requestCode, Context context, AdSource adSource, EpisodeAdapter.EpisodeHolder episodeHolder) {
        this.owner = episodeHolder;
        this.context = context;
        this.source = adSource;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.outer.getClass();
        // The context must be an EasyPlexMainPlayer, or this cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        // Passes this callback to the dismiss handler so it can reuse the episode's source,
        // request code and context.
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback2(this));
    }

    /**
     * A failed load plays the episode without the ad.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.owner.playEpisode(this.source, this.requestCode, this.context);
    }
}
