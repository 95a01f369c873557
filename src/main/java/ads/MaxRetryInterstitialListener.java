/*
 * AppLovin MAX interstitial listener that plays one episode after its ad. On hide or on display
 * failure, it passes the stored source, index and context to the episode holder's playEpisode. It
 * then reloads the adapter's interstitial, reached through that holder. The same interstitial
 * object is reused, so each reload readies the next ad for the next episode.
 */
package ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.media.AdSource;

public final class MaxRetryInterstitialListener implements MaxAdListener {
    public final AdSource config;
    public final Context context;
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final int index;

    public MaxRetryInterstitialListener(int index, Context context, AdSource adSource, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.listener = episodeViewHolder;
        this.config = adSource;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A display failure is handled like a dismissal so the user still gets the episode, and
        // the ad is requested again.
        this.listener.playEpisode(this.config, this.index, this.context);
        this.listener.adapter.interstitial.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Playback starts before the reload; load failures start nothing.
        this.listener.playEpisode(this.config, this.index, this.context);
        this.listener.adapter.interstitial.loadAd();
    }
}
