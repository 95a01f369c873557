/*
 * Reacts to an AppLovin MAX rewarded ad finishing for one chosen stream source. Of all the
 * listener callbacks, only onRewardedVideoCompleted acts. With withReward set, it passes the
 * source and its position to the callbacks' grantReward. Otherwise it opens the source directly
 * through StreamFragment.openSource. In both cases it then asks callbacks.this$0.rewardedAd for
 * the next ad.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.AdSource;

public final class RewardedVideoListener2 implements MaxRewardedAdListener {
    public final boolean withReward;
    public final AdSource adSource;
    public final StreamFragment.StreamCallbacks callbacks;
    public final int position;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * Load and display failures are ignored, so neither the reward nor the opening of the source
     * happens when the ad never completes.
     */
    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        boolean withReward = this.withReward;
        AdSource adSource = this.adSource;
        StreamFragment.StreamCallbacks callbacks = this.callbacks;
        if (withReward) {
            callbacks.grantReward(adSource, this.position);
        } else {
            StreamFragment.openSource(callbacks.this$0, adSource);
        }
        // Load the next rewarded ad
        callbacks.this$0.rewardedAd.loadAd();
    }

    /**
     * The reward is granted on completion instead, so this callback stays empty.
     */
    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    public RewardedVideoListener2(StreamFragment.StreamCallbacks streamCallbacks, boolean withReward, AdSource adSource, int position) {
        this.callbacks = streamCallbacks;
        this.withReward = withReward;
        this.adSource = adSource;
        this.position = position;
    }
}
