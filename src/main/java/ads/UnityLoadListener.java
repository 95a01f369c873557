package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;

/**
 * The Unity rewarded placement asked for by the unlock dialog of the player's movie list: shown
 * over the player as soon as it loads; the movie plays once the ad was watched to the end.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MovieListAdapter adapter;
    public final Movie movie;

    public UnityLoadListener(MovieListAdapter adapter, Movie movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((EasyPlexMainPlayer) this.adapter.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    MovieListAdapter.startPlayback(adapter, movie);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
