/*
 * AdMob full-screen callback for the movie list: it logs when the interstitial appears and, on
 * dismissal, starts the movie held in the shared AdCallbackState.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdmobDismissCallback extends FullScreenContentCallback {
    public final AdCallbackState outer;

    public AdmobDismissCallback(AdCallbackState adCallbackState) {
        this.outer = adCallbackState;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Logger.DEFAULT.debug("The ad was shown.", new Object[0]);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // getClass() only forces a NullPointerException here if the state's owner is null, before
        // playback is tried.
        this.outer.owner.getClass();
        Logger.DEFAULT.debug("The ad was dismissed.", new Object[0]);
        MovieListAdapter.startPlayback(this.outer.owner, this.outer.item);
    }
}
