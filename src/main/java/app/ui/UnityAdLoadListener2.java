/*
 * When a Unity ad has loaded, shows it on the download screen's activity with the placement id
 * from preferences. When the showing completes, the media item opens as an episode at index if
 * type is "serie", and as a movie otherwise. Show failures and load failures do nothing, so the
 * item stays closed.
 */
package app.ui;

import com.sellevan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {
    public final DownloadScreen.DownloadHolder holder;
    public final String type;
    public final MediaItem2 movie;
    public final int index;
    @Override
    public void onUnityAdsAdLoaded(String s) {
        IUnityAdsShowListener mUnityShowListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String p0, UnityAds.UnityAdsShowError error,
                                              String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId,
                                               UnityAds.UnityAdsShowCompletionState state) {
                // The completion state isn't read, so the item opens whether the ad was watched
                // fully or skipped.
                if (type.equals("serie")){
                    holder.openEpisode(movie,index);
                }
                else {
                    holder.openMovie(movie);
                }

            }
        };
        // The screen's activity must be a BaseActivity, or this cast throws before the ad is
        // shown.
        UnityAds.show((BaseActivity) holder.screen.activity, holder.screen.prefs.get()
                .getUnityPlacementId(), mUnityShowListener);
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError,
                                       String s1) {

    }

    /**
     * index is used only for "serie", where it selects the episode to open.
     */
    public UnityAdLoadListener2(int index, MediaItem2 movie, DownloadScreen.DownloadHolder holder,
                         String type){
        this.holder = holder;
        this.type = type;
        this.movie = movie;
        this.index = index;
    }
}
