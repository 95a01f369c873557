package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/**
 * Interstitial listener that holds back the movie until the ad is dismissed. Only onAdHidden acts.
 */
public final class InterstitialAdHiddenListener implements MaxAdListener {
    public final Movie item;
    public final EasyPlexMainPlayer player;

    public InterstitialAdHiddenListener(EasyPlexMainPlayer easyPlexMainPlayer, Movie movie) {
        this.player = easyPlexMainPlayer;
        this.item = movie;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.player.loadMedia(this.item);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
        int i = EasyPlexMainPlayer.initMarker;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The movie loads first. The next interstitial is then requested so one is ready for the
        // following show.
        easyPlexMainPlayer.loadMedia(this.item);
        easyPlexMainPlayer.maxInterstitialAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }
}
