/*
 * Unity Ads load listener for one movie in the movie list. As soon as an interstitial loads, it is
 * shown with the placement from the adapter's settings. Completion of that show calls
 * MovieListAdapter.startPlayback for the stored movie. Load and show failures are empty, so
 * neither starts playback.
 */
package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final Movie movie;
    public final MovieListAdapter parent;

    public UnityAdLoadListener(MovieListAdapter movieListAdapter, Movie movie) {
        this.parent = movieListAdapter;
        this.movie = movie;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MovieListAdapter movieListAdapter = this.parent;
        // The adapter's context is cast to the player activity, because UnityAds.show needs an
        // activity to display the ad.
        UnityAds.show((EasyPlexMainPlayer) movieListAdapter.context, movieListAdapter.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Every completion state, skipped or completed, starts playback, since the state
                // argument is not checked.
                MovieListAdapter.startPlayback(UnityAdLoadListener.this.parent, UnityAdLoadListener.this.movie);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
