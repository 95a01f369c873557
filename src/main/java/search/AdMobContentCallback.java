package search;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.search.CastSessionHandler;

/**
 * The full-screen events of a search result's AdMob rewarded ad: once it is gone (dismissed or
 * failed to show) it is used up, so the results adapter forgets it.
 */
public final class AdMobContentCallback extends FullScreenContentCallback {

    public final CastSessionHandler.CastSessionListener listener;

    public AdMobContentCallback(CastSessionHandler.CastSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.handler.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        listener.handler.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
