/*
 * Plays the pending episode once an AdMob interstitial is closed, using the source, request code
 * and context held by the load callback that created this handler. Showing the ad only writes a
 * debug log line.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import logging.Logger;

public final class AdMobFullScreenCallback2 extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback parentCallback;

    public AdMobFullScreenCallback2(AdMobInterstitialLoadCallback adMobInterstitialLoadCallback) {
        this.parentCallback = adMobInterstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter.EpisodeHolder episodeHolder = this.parentCallback.owner;
        episodeHolder.outer.getClass();
        Object[] objArr = new Object[0];
        Logger.tree.debug("The ad was dismissed.", objArr);
        // Playback starts only on dismissal, so the episode begins after the user closes the ad,
        // with the same arguments the load callback was built with.
        EpisodeAdapter.EpisodeHolder episodeHolder2 = this.parentCallback.owner;
        int i = this.parentCallback.requestCode;
        episodeHolder2.playEpisode(this.parentCallback.source, i, this.parentCallback.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Logger.tree.debug("The ad was shown.", objArr);
    }
}
