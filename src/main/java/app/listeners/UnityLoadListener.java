/*
 * Unity Ads load listener for a stream source. When the load succeeds, it shows the ad over the
 * fragment's activity using the placement id from settings. When the ad completes, it plays the
 * stored source. Load failures and show failures have empty handlers, so neither path starts
 * playback.
 */
package app.listeners;

import android.app.Activity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.AdSource;

public final class UnityLoadListener implements  IUnityAdsLoadListener
{
	/**
	 * Chooses how playback resumes after the ad: through the callbacks at position, or directly
	 * through the fragment.
	 */
	public final boolean autoPlay;
	public final StreamFragment.StreamCallbacks owner;
	public final AdSource item;
	public final int position;

	public UnityLoadListener(StreamFragment.StreamCallbacks owner, boolean autoPlay, AdSource item
							   , int position)
	{
		this.owner = owner;
		this.autoPlay = autoPlay;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onUnityAdsAdLoaded(String placementId)
	{
		// The fragment's context is cast to Activity for show, so a non-Activity context throws
		// ClassCastException.
		StreamFragment sFR = this.owner.owner;
		// The ad shows over the screen that hosts the fragment (its context).
		UnityAds.show((Activity) sFR.context, sFR.settingsManager.getSettings().getUnityPlacementId(), new  IUnityAdsShowListener()
		{
			@Override
			public final void onUnityAdsShowClick(String placementId)
			{

			}

			@Override
			public final void onUnityAdsShowStart(String placementId)
			{

			}

			@Override
			public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message)
			{

			}

			@Override
			public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state)
			{
				// Runs for every completion state, so a skipped ad leads to playback just as a
				// finished one does.
				if (UnityLoadListener.this.autoPlay)
				{
					StreamFragment.StreamCallbacks cc = UnityLoadListener.this.owner;
					cc.playSourceAt(UnityLoadListener.this.item, UnityLoadListener.this.position);
				}
				else
				{
					StreamFragment.playSource(UnityLoadListener.this.owner.owner, UnityLoadListener.this.item);
				}
			}
		});
	}

	@Override
	public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String
			message)
	{
	}
}
