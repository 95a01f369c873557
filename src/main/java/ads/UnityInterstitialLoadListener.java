/*
 * Unity Ads load listener for a movie on a details screen. When the interstitial loads, it is
 * shown at once over the host's context, using the placement id from the host's settings. Its show
 * listener acts only to start the movie once the show completes. Load failures, show failures,
 * clicks and the start event are ignored, so the movie starts only after a completed show.
 */
package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final DetailsHost2 host;
    public final Movie movie;

    public UnityInterstitialLoadListener(DetailsHost2 host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        DetailsHost2 detailsHost2 = this.host;
        // The host's context must be an EasyPlexMainPlayer; the placement id is read at show time.
        UnityAds.show((EasyPlexMainPlayer) detailsHost2.context, detailsHost2.settingsManager.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String placementId2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String placementId2, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String placementId2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String placementId2, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so every state reported here starts the
                // movie.
                UnityInterstitialLoadListener.this.host.startPlayback(UnityInterstitialLoadListener.this.movie);
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
