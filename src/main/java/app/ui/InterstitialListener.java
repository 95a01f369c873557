/*
 * Listens to one interstitial load: the ad is shown as soon as it loads. Both a load error and a
 * dismissal call the owner's onInterstitialClosed with the stored item, so the item's action goes
 * on whether or not the ad appears.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class InterstitialListener implements InterstitialAdListener {
    public final AdPresenter.AdPresenterTask owner;
    public final InterstitialAd ad;
    public final MediaItem2 item;

    public InterstitialListener(AdPresenter.AdPresenterTask adPresenterTask, InterstitialAd interstitialAd, MediaItem2 mediaItem2) {
        this.owner = adPresenterTask;
        this.ad = interstitialAd;
        this.item = mediaItem2;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Showing from onAdLoaded means show is called only after a successful load.
        this.ad.show();
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        // An error takes the same exit as a dismissal, so the item still proceeds when no ad can
        // be loaded.
        this.owner.onInterstitialClosed(this.item);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.onInterstitialClosed(this.item);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
