/*
 * Routes a LevelPlay rewarded-ad reward to one of four open actions on the reward ad listener,
 * chosen by the type string given at construction. The movie itself is passed through untouched.
 * Every other event is empty, so if no reward event arrives, nothing opens.
 */
package app.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import model.Movie;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {

    public final RewardedAdManager.RewardAdListener owner;

    /**
     * Expected to be "movie", "serie", "anime" or "streaming". It is checked only when the reward
     * arrives, not in the constructor, and the match is exact and case-sensitive.
     */
    public final String type;
    public final Movie item;

    public LevelPlayRewardListener(Movie item, RewardedAdManager.RewardAdListener owner, String
            type) {
        this.owner = owner;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // A null type makes the string switch throw NullPointerException. Any unlisted value, such
        // as "series" or "Movie", reaches the default branch and throws IllegalStateException from
        // inside the ad callback.
        switch (type) {
            case "movie":
                owner.openMovie(item);
                break;
            case "serie":
                owner.openSerie(item);
                break;
            case "anime":
                owner.openAnime(item);
                break;
            case "streaming":
                owner.openStreaming(item);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

}
