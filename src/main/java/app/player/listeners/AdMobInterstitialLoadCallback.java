/*
 * Waits for the AdMob interstitial to load, then shows it and starts the source at index once it
 * is dismissed. A playback kind of "1" routes to playAlternateSource and any other kind to
 * playSource. A failed load makes the same choice right away, so playback still starts without the
 * ad.
 */
package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.responses.CommentsResponse;
import controller.PlaybackStatusView;

/**
 * Shows the player's AdMob interstitial once it loads, and starts the source at index when the ad
 * is dismissed. A failed load starts nothing.
 */
public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    public final int index;

    public AdMobInterstitialLoadCallback(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The dismiss callback is attached before show, so the dismissal that starts playback is
        // not missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The kind is compared as a string, so only the exact value "1" takes the
                // alternate path.
                if (((PlaybackStatusView) player.getPlaybackView()).getKind().equals("1")) {
                    player.playAlternateSource(source, index);
                } else {
                    player.playSource(source, index);
                }
            }
        });
        ad.show(this.player);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Without a loaded ad, the source starts at once, just as it would after a dismissal.
        if (((PlaybackStatusView) player.getPlaybackView()).getKind().equals("1")) {
            player.playAlternateSource(source, index);
        } else {
            player.playSource(source, index);
        }
    }
}
