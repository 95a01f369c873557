/*
 * Reacts to a rewarded video ad for one stream link, and only the reward event does anything. When
 * the reward is granted, refresh decides whether the stream callbacks receive the link and index,
 * or the outer fragment loads the link directly.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.media.AdSource;

public final class RewardedVideoAdListener implements LevelPlayRewardedVideoListener {

	public final StreamFragment.StreamCallbacks owner;
	/**
	 * Chooses between the two reward paths in onAdRewarded.
	 */
	public final boolean refresh;
	public final AdSource link;
	/**
	 * Used only on the refresh path.
	 */
	public final int index;

	public RewardedVideoAdListener(StreamFragment.StreamCallbacks owner, boolean refresh, AdSource link, int index) {

		this.owner = owner;
		this.refresh = refresh;
		this.link = link;
		this.index = index;
	}

	/**
	 * Clicks, opening, closing, show failures and availability changes are all ignored.
	 */
	@Override
	public void onAdClicked(Placement placement, AdInfo info) {
	}


	@Override
	public void onAdOpened(AdInfo info) {
	}
	@Override
	public void onAdClosed(AdInfo info) {
	}

	@Override
	public void onAdRewarded(Placement placement, AdInfo info) {
		boolean shouldRefresh = refresh;
		StreamFragment.StreamCallbacks callbacks = owner;
		AdSource source = link;
		// With refresh true, the link and index go to onRewarded; otherwise index is not used and
		// loadLink runs on the outer fragment.
		if(shouldRefresh) {
			callbacks.onRewarded(source, index);
		} else {
			StreamFragment fragment = owner.outer;
			StreamFragment.loadLink(fragment, source);
		}
	}

	@Override
	public void onAdShowFailed(IronSourceError error, AdInfo info) {
	}

	@Override
	public void onAdAvailable(AdInfo info) {
	}

	@Override
	public void onAdUnavailable() {
	}
}
