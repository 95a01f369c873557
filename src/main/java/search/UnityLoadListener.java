/*
 * Shows a Unity rewarded ad for a search result as soon as it loads. The result's action runs only
 * when the show completes, and a failed load or show ends in the not-ready toast.
 */
package search;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.sellevan.R;
import com.unity3d.ads.UnityAds;

import app.ui.search.CastSessionHandler;
import model.Movie;

/**
 * Unity's rewarded ad of a search result: once loaded it is shown on the results' screen, and a
 * completed show runs the action it was shown for.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final Movie movie;
    public final CastSessionHandler.CastSessionListener listener;
    public final String action;

    public UnityLoadListener(Movie movie, CastSessionHandler.CastSessionListener listener, String action) {
        this.movie = movie;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The handler's context is cast to Activity, so this works only when that context is an
        // Activity; otherwise the cast throws.
        UnityAds.show((Activity) listener.handler.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(listener.handler.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // Only COMPLETED runs the action, so a skipped show ends quietly and runs nothing.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    listener.runAction(action, movie);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load shows the same not-ready toast as a failed show, and nothing is retried.
        Toast.makeText(listener.handler.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
