/*
 * Connects an AppLovin MAX rewarded ad to one media item, so that finishing the ad unlocks that
 * item for the owning server callback. Only the video-completion callback does anything: it hands
 * the stored item back to the owner. Load, display, click and failure events are ignored, so a
 * failed ad never reaches the owner.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public final class AppLovinRewardListener implements MaxRewardedAdListener {

    /**
     * Receives onRewarded with the stored item; nothing else in this class calls it.
     */
    public final ServerAdapter.ServerCallback owner;
    public final MediaItem2 item;

    public AppLovinRewardListener(ServerAdapter.ServerCallback owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        owner.onRewarded(item);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

}
