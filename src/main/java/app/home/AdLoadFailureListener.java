/*
 * Ad listener that ignores failed ad loads; every other callback keeps the inherited AdListener
 * behaviour.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
