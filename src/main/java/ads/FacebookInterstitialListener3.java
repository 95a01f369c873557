/*
 * Shows an Audience Network interstitial as soon as it loads and plays the episode when the ad is
 * dismissed or any error is reported. The constructor keeps the ad object so onAdLoaded can show
 * it, and keeps the episode arguments for playEpisode.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import app.media.AdSource;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeHolder owner;
    /**
     * The ad that onAdLoaded shows; the callback's own Ad argument is not used for that.
     */
    public final InterstitialAd ad;
    public final AdSource source;
    public final int requestCode;
    public final Context context;

    public FacebookInterstitialListener3(EpisodeAdapter.EpisodeHolder episodeHolder, InterstitialAd interstitialAd, AdSource adSource, int requestCode, Context context) {
        this.owner = episodeHolder;
        this.ad = interstitialAd;
        this.source = adSource;
        this.requestCode = requestCode;
        this.context = context;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Dismissal and error end in the same playEpisode call, so the episode starts whichever
        // way the ad ends.
        this.owner.playEpisode(this.source, this.requestCode, this.context);
    }

    /**
     * An error plays the episode without the ad.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        this.owner.playEpisode(this.source, this.requestCode, this.context);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad kept by the constructor, not the one passed to this callback.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
