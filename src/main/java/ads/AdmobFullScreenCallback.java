/*
 * AdMob full-screen callback for the episode list. On dismissal it plays the episode at the
 * position and context captured by the AdmobLoadCallback that created it, through that callback's
 * row holder.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback outer;

    public AdmobFullScreenCallback(AdmobLoadCallback admobLoadCallback) {
        this.outer = admobLoadCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Throws NullPointerException early if the holder's adapter is null; it has no other
        // effect.
        this.outer.owner.outer.getClass();
        Logger.DEFAULT.debug("The ad was dismissed.", new Object[0]);
        this.outer.owner.playEpisode(this.outer.episode, this.outer.position, this.outer.context);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Logger.DEFAULT.debug("The ad was shown.", new Object[0]);
    }
}
