/*
 * Shows a Unity interstitial as soon as one loads, using the placement id from the settings, and
 * plays the movie when showing completes. Load failures, show failures, show starts and clicks do
 * nothing, so only a completed show reaches playMovie.
 */
package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import model.Movie;

public final class UnityAdsShowLoadListener implements IUnityAdsLoadListener {
    public final PlayerAdController.AdCompletionHandler owner;
    public final Movie item;

    public UnityAdsShowLoadListener(PlayerAdController.AdCompletionHandler adCompletionHandler, Movie movie) {
        this.owner = adCompletionHandler;
        this.item = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        PlayerAdController playerAdController = this.owner.outer;
        // A new anonymous show listener is created for each loaded ad and reads owner and item
        // from this enclosing listener. The controller's context must be an EasyPlexMainPlayer.
        UnityAds.show((EasyPlexMainPlayer) playerAdController.context,
                playerAdController.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String placementId) {}
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}
            @Override
            public final void onUnityAdsShowClick(String placementId) {}

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                PlayerAdController.AdCompletionHandler adCompletionHandler = UnityAdsShowLoadListener.this.owner;
                Movie movie = UnityAdsShowLoadListener.this.item;
                int i = PlayerAdController.AdCompletionHandler.state;
                // Plays for any completion state, whether the ad was skipped or watched to the
                // end.
                adCompletionHandler.playMovie(movie);
            }
        });
    }
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
