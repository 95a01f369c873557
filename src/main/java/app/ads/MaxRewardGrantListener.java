/*
 * Listens to an AppLovin MAX rewarded ad and starts playback once its video has been watched to
 * the end. Only onRewardedVideoCompleted acts. Load failures, display failures and the reward
 * callback do nothing, so no playback starts on those paths.
 */
package app.ads;

import app.listeners.StreamFragment;
import app.ads.StreamOptionsScreen.StreamPlaybackController;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.AdSource;

public final class MaxRewardGrantListener implements MaxRewardedAdListener {
    public final StreamPlaybackController section;
    public final boolean grantOnComplete;
    public final AdSource item;
    public final int position;

    public MaxRewardGrantListener(StreamPlaybackController section, boolean grantOnComplete, AdSource item, int position) {
        this.section = section;
        this.grantOnComplete = grantOnComplete;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The fragment's rewarded ad is loaded again first, so a fresh ad is requested whichever
        // branch follows.
        this.section.fragment.rewardedAd.loadAd();
        // When grantOnComplete is true, the stream at position plays through the controller; when
        // it is false, the item opens through StreamFragment.openStream.
        if (grantOnComplete) {
            section.playStream(item, position);
        } else {
            StreamFragment.openStream(section.fragment, item);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
