/*
 * Full-screen content callback for the stream fragment's ad. It clears the fragment's ad reference
 * when the ad is dismissed or fails to show. Only dismissal starts loading a replacement.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback
{
	public final StreamFragment.StreamCallbacks owner;

	public FullScreenAdCallback(StreamFragment.StreamCallbacks owner2)
	{
		this.owner = owner2;
	}

	@Override
	public final void onAdDismissedFullScreenContent()
	{
		StreamFragment ad = this.owner.owner;
		// The reference is cleared before loadAd, so the shown ad object is not reused.
		ad.fullScreenAd  = null;
		ad.loadAd();
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError)
	{
		super.onAdFailedToShowFullScreenContent(adError);
		this.owner.owner.fullScreenAd = null;
	}

	@Override
	public final void onAdShowedFullScreenContent()
	{

	}
}
