/*
 * The rewarded flag decides where dismissal leads: true calls the owner's loadStreams with the
 * stored item and position, and false calls StreamFragment.playMedia on the owner's fragment with
 * that item. The error path ends at the toast, so nothing is loaded or played after it.
 */
package app.listeners;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.R;

import app.media.AdSource;

/**
 * Facebook interstitial listener. It shows the ad as soon as it loads and continues the stream
 * flow when the ad is dismissed; an ad that fails to load says the ads are not ready.
 */
public final class InterstitialAdCallback implements InterstitialAdListener {
    public final StreamFragment.StreamCallbacks owner;
    public final InterstitialAd interstitialAd;
    /**
     * Chooses the branch in onInterstitialDismissed; position is only read when this is true.
     */
    public final boolean rewarded;
    public final AdSource item;
    public final int position;

    public InterstitialAdCallback(final StreamFragment.StreamCallbacks streamCallbacks, final InterstitialAd interstitialAd, final boolean rewarded, final AdSource item, final int position) {
        this.owner = streamCallbacks;
        this.interstitialAd = interstitialAd;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        // The toast uses the context of the owner's fragment.
        Toast.makeText(this.owner.fragment.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        this.interstitialAd.show();
    }

    @Override
    public final void onAdClicked(final Ad ad) {
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        // Because the flow continues only on dismissal, a viewer who never closes the ad never
        // reaches the stream.
        if (this.rewarded) {
            this.owner.loadStreams(this.item, this.position);
        } else {
            StreamFragment.playMedia(this.owner.fragment, this.item);
        }
    }
}
