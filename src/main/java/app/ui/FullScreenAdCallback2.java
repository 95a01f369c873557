/*
 * Tracks a full-screen ad shown for a movie-callbacks owner. A dismissal clears the outer screen's
 * stored ad and then calls onAdFinished, while a failure to show only clears it.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final RewardPresenter.MovieCallbacks owner;

    public FullScreenAdCallback2(RewardPresenter.MovieCallbacks movieCallbacks) {
        this.owner = movieCallbacks;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        this.owner.outer.fullScreenAd = null;
        this.owner.onAdFinished();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show never reaches onAdFinished.
        this.owner.outer.fullScreenAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }
}
