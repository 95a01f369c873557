/*
 * Facebook Audience Network interstitial listener that puts one ad in front of playback of a
 * single media item. The ad is shown as soon as it loads. Playback starts through the owner's
 * playMedia, with the stored item and position, only when the user dismisses the ad. A load error
 * shows a not-ready toast and does not play the item.
 */
package app.ui;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.R;

import media.MediaItem2;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final RewardPresenter.MovieCallbacks listener;
    public final InterstitialAd ad;
    public final MediaItem2 item;
    public final int position;

    public InterstitialAdCallback(RewardPresenter.MovieCallbacks listener, InterstitialAd interstitialAd, MediaItem2 item, int position) {
        this.listener = listener;  this.ad = interstitialAd;  this.item = item;  this.position = position;
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the interstitial held in the field, not the Ad passed in.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Toast.makeText(listener.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        listener.playMedia(item, position);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
