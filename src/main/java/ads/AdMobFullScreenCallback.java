/*
 * Logs when an AdMob interstitial is shown and, once the user dismisses it, starts the movie held
 * by the owning AdMobPreloadCallback through that callback's adapter.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobPreloadCallback owner;

    public AdMobFullScreenCallback(AdMobPreloadCallback ownerRef) {
        super();
        owner = ownerRef;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobPreloadCallback callback = owner;

        callback.adapter.getClass();

        Object[] emptyArgs = new Object[0];
        Logger.instance.debug("The ad was dismissed.", emptyArgs);

        // Playback waits for the dismissal rather than starting when the ad is shown.
        MovieListAdapter.startPlayback(callback.adapter, callback.movie);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] emptyArgs = new Object[0];
        Logger.instance.debug("The ad was shown.", emptyArgs);
    }
}
