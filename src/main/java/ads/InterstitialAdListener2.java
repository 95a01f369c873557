/*
 * Links an IronSource LevelPlay interstitial to playing one episode. When the ad becomes ready, it
 * is shown at once with the interstitial placement from the adapter's settings. When it closes,
 * the stored episode holder plays the stored source at the stored index. Load failures, show
 * failures, clicks and opens do nothing, so playback here depends on the ad being both shown and
 * closed.
 */
package ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.media.AdSource;

public final class InterstitialAdListener2 implements LevelPlayInterstitialListener {
    public final AdSource config;
    public final Context context;
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final int index;

    public InterstitialAdListener2(int i, Context context, AdSource adSource, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.listener = episodeViewHolder;
        this.config = adSource;
        this.index = i;
        this.context = context;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.listener.playEpisode(this.config, this.index, this.context);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // Showing from onAdReady means the ad appears as soon as loading finishes. The placement
        // name is read fresh from settings at that moment, through the holder's adapter.
        IronSource.showInterstitial(this.listener.adapter.settingsProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
