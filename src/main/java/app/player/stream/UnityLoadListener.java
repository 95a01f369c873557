/*
 * Shows a Unity rewarded ad as soon as it has loaded, and grants the row's reward only when the
 * show reports COMPLETED. A failed load and a failed show both end in the same not-ready toast,
 * while start and click events are ignored. The list's context is cast to Activity because
 * UnityAds.show takes one.
 */
package app.player.stream;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.sellevan.R;
import com.unity3d.ads.UnityAds;

import app.media.AnimeDetails;

/**
 * Unity's rewarded ad of a history row's unlock dialog: once loaded it is shown on the list's
 * screen, and a completed show resumes the item.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final ListFragment.ActivityTagHolderAlt holder;
    public final AnimeDetails item;

    public UnityLoadListener(ListFragment.ActivityTagHolderAlt holder, AnimeDetails item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement that just loaded is the one shown, so a show here always follows a
        // successful load of the same id.
        UnityAds.show((Activity) holder.outer.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(holder.outer.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // Skipped or otherwise unfinished shows grant nothing; holder.onRewarded is
                // reached only here.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    holder.onRewarded(item);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Toast.makeText(holder.outer.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
