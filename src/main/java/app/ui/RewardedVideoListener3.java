/*
 * Waits for a rewarded video's reward and then triggers the download row's pending action. A
 * "serie" type calls onSerieRewarded with the item and the stored position; any other type calls
 * onMovieRewarded. Every other ad event is left empty, so closing, failing or unavailable ads
 * start nothing.
 */
package app.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem2;

public final class RewardedVideoListener3 implements LevelPlayRewardedVideoListener {
    /**
     * Used only on the series route, where it is passed to onSerieRewarded.
     */
    public final int position;
    /**
     * equals is called on this field, so it must be non-null when the reward arrives.
     */
    public final String type;
    public final DownloadScreen.DownloadHolder owner;
    public final MediaItem2 item;

    public RewardedVideoListener3(int i, MediaItem2 mediaItem2, DownloadScreen.DownloadHolder downloadHolder, String str) {
        this.position = i;
        this.owner = downloadHolder;
        this.type = str;
        this.item = mediaItem2;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdUnavailable() {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Anything other than exactly "serie", e.g. "movie" or "anime", takes the movie route.
        if (this.type.equals("serie")) {
            this.owner.onSerieRewarded(this.item, this.position);
        } else {
            this.owner.onMovieRewarded(this.item);
        }
    }
}
