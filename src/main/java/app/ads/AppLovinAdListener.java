package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.EpisodeAdapter;
import app.media.AdSource;

/**
 * AppLovin interstitial listener of a player episode row: once the ad is hidden the episode at
 * position plays; a failed display plays it at once.
 */
public final class AppLovinAdListener implements MaxAdListener {
    public final int position;
    public final Context context;
    public final AdSource source;
    public final EpisodeAdapter.EpisodeHolder holder;

    public AppLovinAdListener(int position, Context context, AdSource source, EpisodeAdapter.EpisodeHolder holder) {
        this.position = position;
        this.context = context;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        holder.playEpisode(source, position, context);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        holder.playEpisode(source, position, context);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
