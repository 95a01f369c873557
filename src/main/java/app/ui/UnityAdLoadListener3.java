/*
 * Shows a Unity ad once one has loaded and continues playback when it completes. The ad is shown
 * under the unit id from the settings of the RewardedAdManager reached through owner.outer. The
 * `type` string then picks which RewardAdListener play method receives the stored movie. Load and
 * show failures are ignored, so playback never starts on those paths.
 */
package app.ui;

import com.sellevan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;
import app.ui.RewardedAdManager.RewardAdListener;

/**
 * IUnityAdsLoadListener para anuncios Unity.
 * Al cargarse el anuncio, lo muestra y, al completarse, continúa según el tipo.
 *
 * Al completarse (onUnityAdsShowComplete):
 *     switch (type):
 *       "movie" → playMovie(movie)
 *       "serie"  → playSerie(movie)
 *       "streaming" → playStreaming(movie)
 *       "anime" → playAnime(movie)
 *       otro → IllegalStateException
 */
public final class UnityAdLoadListener3 implements
        IUnityAdsLoadListener {
    public final RewardAdListener owner;
    public final String type;
    public final Movie movie;

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        var unityCallback = owner;
        var devAccount = unityCallback.outer;

        // The context must be a BaseActivity for this cast. The placement shown comes from the
        // settings rather than the placementId argument.
        UnityAds.show((BaseActivity) devAccount.context, devAccount.settingsManager.getSettings().getUnityAdUnitId(),
                new IUnityAdsShowListener() {
                    @Override
                    public final void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String message) {
                    }

                    @Override
                    public final void onUnityAdsShowStart(String placement) {
                    }

                    @Override
                    public final void onUnityAdsShowClick(String placement) {
                    }

                    // The completion state is not examined, so every completion continues to
                    // playback.
                    @Override
                    public final void onUnityAdsShowComplete(String placement, UnityAds
                            .UnityAdsShowCompletionState state) {
                        var UnityAdLoadListener4 = UnityAdLoadListener3.this;
                        var myString2 = type;

                        // A null type makes this String switch throw NullPointerException. An
                        // unlisted type reaches the IllegalStateException below.
                        switch (myString2) {
                            case "serie":
                                var callbackSerie = UnityAdLoadListener4.owner;
                                var movieSerie = UnityAdLoadListener4.movie;
                                int r1 = RewardAdListener.value;
                                callbackSerie.playSerie(movieSerie);
                                break;
                            case "movie":
                                var callbackMovie = UnityAdLoadListener4.owner;
                                var movieItem = UnityAdLoadListener4.movie;
                                int r0 = RewardAdListener.value;
                                callbackMovie.playMovie(movieItem);
                                break;
                            case "anime":
                                var callbackAnime = UnityAdLoadListener4.owner;
                                var movieAnime = UnityAdLoadListener4.movie;
                                int r3 = RewardAdListener.value;
                                callbackAnime.playAnime(movieAnime);
                                break;
                            case "streaming":
                                var callbackStreaming = UnityAdLoadListener4.owner;
                                var movieStreaming = UnityAdLoadListener4.movie;
                                int r2 = RewardAdListener.value;
                                callbackStreaming.playStreaming(movieStreaming);
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + UnityAdLoadListener4.type);
                        }
                    }
                });
    }

    /**
     * A load failure only returns, leaving no pending playback.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError
            unused, String message) {
    }

    /**
     * The parameter order (movie, owner, type) differs from the field order.
     */
    public UnityAdLoadListener3(Movie movie, RewardAdListener owner, String type) {

        this.owner = owner;
        this.type = type;
        this.movie = movie;
    }
}
