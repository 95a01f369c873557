/*
 * Plays one episode row's episode after its Vungle ad: the episode at the stored position plays
 * when the ad ends, whether or not it completed, and also when the ad fails. It hands the source,
 * position and context to the row's holder. The remaining callbacks do nothing.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import ads.EpisodeAdapter;
import app.media.AdSource;

/**
 * Vungle play callback of a player episode row: when the ad ends (or fails to play) the episode at
 * position plays.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    /**
     * Everything holder.playEpisode needs is captured at construction, because the callbacks
     * arrive later and carry only placement data.
     */
    public final int position;
    public final Context context;
    public final AdSource source;
    public final EpisodeAdapter.EpisodeHolder holder;

    public VunglePlayCallback(int position, Context context, AdSource source, EpisodeAdapter.EpisodeHolder holder) {
        this.position = position;
        this.context = context;
        this.source = source;
        this.holder = holder;
    }

    /**
     * The completed and CTA flags are ignored, so an ad that is skipped still plays the episode.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        holder.playEpisode(source, position, context);
    }

    /**
     * A failed ad plays the episode as well, so an ad error does not block playback.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
        holder.playEpisode(source, position, context);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
