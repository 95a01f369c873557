/*
 * Shows an Appodeal interstitial as soon as it has loaded and plays the episode when the ad is
 * closed. A failed load, a failed show, expiry and clicks all do nothing, so on those paths this
 * listener never starts the episode.
 */
package ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import app.media.AdSource;

public final class AppodealInterstitialListener3 implements InterstitialCallbacks {
    public final EpisodeAdapter.EpisodeHolder owner;
    public final Context context;
    public final AdSource source;
    public final int requestCode;

    public AppodealInterstitialListener3(int i, Context context, AdSource adSource, EpisodeAdapter.EpisodeHolder episodeHolder) {
        this.owner = episodeHolder;
        this.context = context;
        this.source = adSource;
        this.requestCode = i;
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialClosed() {
        // playEpisode receives the same source, request code and context the listener was built
        // with.
        this.owner.playEpisode(this.source, this.requestCode, this.context);
    }

    @Override
    public final void onInterstitialLoaded(boolean precached) {
        // The context must be an EasyPlexMainPlayer for this cast to succeed.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }
}
