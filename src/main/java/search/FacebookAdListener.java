/*
 * Wires one Audience Network interstitial to a search result: loading shows it at once, and
 * dismissing it runs the stored action on the stored movie.
 */
package search;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.R;

import app.ui.search.CastSessionHandler;
import model.Movie;

/**
 * Audience Network's ad of a search result: it is shown once loaded, and closing it runs the
 * action it was shown for.
 */
public final class FacebookAdListener implements InterstitialAdListener {

    public final CastSessionHandler.CastSessionListener listener;
    public final InterstitialAd ad;
    public final String action;
    public final Movie movie;

    public FacebookAdListener(CastSessionHandler.CastSessionListener listener, InterstitialAd ad, String action, Movie movie) {
        this.listener = listener;
        this.ad = ad;
        this.action = action;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        // The stored ad is shown as soon as the loaded event arrives, with no user step between
        // load and display.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        // The action runs on any dismissal, with no reward check, so closing the ad early still
        // runs it.
        listener.runAction(action, movie);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError adError) {
        // Any error ends in the not-ready toast, and the action does not run.
        Toast.makeText(listener.handler.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }
}
