/*
 * Facebook interstitial listener that shows the ad as soon as it loads. When the user dismisses
 * it, playback starts through the download holder. The stored content type chooses between episode
 * and movie playback.
 */
package app.ui;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.R;

import media.MediaItem2;

public final class InterstitialDismissListener implements InterstitialAdListener {

    public final InterstitialAd ad;
    public final DownloadScreen.DownloadHolder owner;
    public final String contentType;
    public final MediaItem2 info;
    public final int position;

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Only the exact string serie plays an episode at the stored position. Any other value
        // plays the item as a movie, and a null type throws.
        if (contentType.equals("serie")) {
            owner.playEpisode(info, position);
        } else {
            owner.playMovie(info);
        }
    }

    public InterstitialDismissListener(DownloadScreen.DownloadHolder holder, InterstitialAd ad, String contentType, MediaItem2 info, int position) {
        this.owner = holder;
        this.ad = ad;
        this.contentType = contentType;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad object stored at construction, not the callback argument.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // A load or display error only shows a toast, and playback does not start.
        Toast.makeText(owner.screen.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
