/*
 * Unity Ads show listener that starts anime playback on the activity once an ad finishes. It keeps
 * the details and movie to hand over.
 */
package app.listeners;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.AnimeDetails;
import model.Movie;

public final class UnityShowListener implements IUnityAdsShowListener
{
	public final AnimeDetails source;
	public final Movie item;
	public final AnimeDetailsActivity activity;

	public UnityShowListener(AnimeDetails source, Movie item, AnimeDetailsActivity activity)
	{
		this.activity = activity;
		this.source = source;
		this.item = item;
	}

	@Override
	public final void onUnityAdsShowClick(String placementId)
	{

	}

	@Override
	public final void onUnityAdsShowStart(String placementId)
	{

	}

	@Override
	public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
											String message)
	{

	}

	@Override
	public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state)
	{
		AnimeDetailsActivity activity = this.activity;
		activity.startPlayback(this.source, this.item);
	}
}
