/*
 * Clears the ad stored on the owning task's outer screen when the full-screen ad is dismissed or
 * fails to show. Only a dismissal then hands control back to the task through onAdFinished.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    /**
     * The task whose outer screen holds the fullScreenAd reference that this callback clears.
     */
    public final AdPresenter.AdPresenterTask owner;

    public AdDismissCallback(AdPresenter.AdPresenterTask adPresenterTask) {
        this.owner = adPresenterTask;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdPresenter.AdPresenterTask adPresenterTask = this.owner;
        adPresenterTask.outer.fullScreenAd = null;
        adPresenterTask.onAdFinished();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the stored ad but does not call onAdFinished, so only a dismissal
        // reaches the task's next step.
        this.owner.outer.fullScreenAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }
}
