/*
 * Google Mobile Ads listener whose load-failure callback has an empty body, so a failed load is
 * ignored.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener
{
	@Override
	public final void onAdFailedToLoad(@NotNull LoadAdError error)
	{

	}
}
