/*
 * Plays the episode and series captured at construction once a Unity Ads show completes; start,
 * click and failure events are ignored.
 */
package app.ads;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.AnimeDetails;
import model.Movie;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final AnimeDetails episodeItem;
    public final Movie serieItem;

    public UnityShowListener(AnimeDetails episodeItem, Movie serieItem, SerieDetailsActivity activity) {
        this.activity = activity;
        this.episodeItem = episodeItem;
        this.serieItem = serieItem;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

        int i = SerieDetailsActivity.state;
        // The completion state is not checked, so a skipped show still plays the episode.
        this.activity.playEpisode(this.episodeItem, this.serieItem);
    }
}
