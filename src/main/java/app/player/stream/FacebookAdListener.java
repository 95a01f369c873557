/*
 * Drives one Audience Network interstitial for a history row. The listener holds the ad it was
 * attached to and shows it as soon as it loads. When the ad is dismissed, item resumes through the
 * row's onRewarded. Any error only shows a not-ready toast, and the item stays locked.
 */
package app.player.stream;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.R;

import app.media.AnimeDetails;

/**
 * Audience Network's ad of a history row's unlock dialog: it is shown once loaded, and closing it
 * resumes the item.
 */
public final class FacebookAdListener implements InterstitialAdListener {

    public final ListFragment.ActivityTagHolderAlt holder;
    public final InterstitialAd ad;
    public final AnimeDetails item;

    public FacebookAdListener(ListFragment.ActivityTagHolderAlt holder, InterstitialAd ad, AnimeDetails item) {
        this.holder = holder;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        // Dismissal, not a completed view, is what unlocks the item, so closing the ad early still
        // resumes it.
        holder.onRewarded(item);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError adError) {
        Toast.makeText(holder.outer.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }
}
