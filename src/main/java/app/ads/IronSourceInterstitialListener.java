package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import ads.EpisodeAdapter;
import app.media.AdSource;

/**
 * IronSource interstitial listener of a player episode row: the loaded ad is shown, and the
 * episode at position plays once it is closed (or could not be shown).
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final int position;
    public final Context context;
    public final AdSource source;
    public final EpisodeAdapter.EpisodeHolder holder;

    public IronSourceInterstitialListener(int position, Context context, AdSource source, EpisodeAdapter.EpisodeHolder holder) {
        this.position = position;
        this.context = context;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(holder.adapter.appContext.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        holder.playEpisode(source, position, context);
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        holder.playEpisode(source, position, context);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        // The listener is global: dropped first, so a later load elsewhere does not replay this episode.
        IronSource.setLevelPlayInterstitialListener(null);
        holder.playEpisode(source, position, context);
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
