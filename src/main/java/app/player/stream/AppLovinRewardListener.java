/*
 * Forwards AppLovin MAX rewarded-ad events to a history row. A granted reward hands item to the
 * row's onRewarded, which opens the item's details screen. When the ad is hidden, the list's
 * shared appLovinRewardedAd loads again. Every other callback is left empty, so load and display
 * failures are ignored here.
 */
package app.player.stream;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.AnimeDetails;

/** AppLovin's rewarded ad of a history row's unlock dialog: the reward resumes the item. */
public final class AppLovinRewardListener implements MaxRewardedAdListener {

    /**
     * This is the row whose onRewarded opens the details, and its outer list owns the ad that
     * onAdHidden reloads.
     */
    public final ListFragment.ActivityTagHolderAlt holder;
    public final AnimeDetails item;

    public AppLovinRewardListener(ListFragment.ActivityTagHolderAlt holder, AnimeDetails item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        holder.onRewarded(item);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next click shows a fresh ad.
        holder.outer.appLovinRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
