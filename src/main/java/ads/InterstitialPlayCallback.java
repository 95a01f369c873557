/*
 * Vungle play callback that starts one episode after an ad finishes. Only the three-argument
 * onAdEnd acts: it hands the stored source, index and context to the episode holder's playEpisode.
 * The single-argument onAdEnd, onError and every other event are empty, so an ad that reports an
 * error starts no playback here.
 */
package ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.AdSource;

public final class InterstitialPlayCallback implements PlayAdCallback {
    public final AdSource config;
    public final Context context;
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final int index;

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    public InterstitialPlayCallback(int i, Context context, AdSource adSource, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.listener = episodeViewHolder;
        this.config = adSource;
        this.index = i;
        this.context = context;
    }

    /**
     * Neither boolean flag is read, so playback starts however the ad ended, whether it was
     * completed or clicked.
     */
    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        this.listener.playEpisode(this.config, this.index, this.context);
    }
}
