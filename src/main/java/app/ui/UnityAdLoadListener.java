/*
 * Once a Unity ad finishes loading, shows the rewarded placement read from settings and, when the
 * show completes, plays media at index through the parent. Load failures, show failures, show
 * starts and clicks do nothing, so in those cases the media is not played from here.
 */
package app.ui;

import com.sellevan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final int index;
    public final MediaItem2 media;
    public final RewardPresenter.MovieCallbacks parent;

        public UnityAdLoadListener(
       final RewardPresenter.MovieCallbacks parent,
		final MediaItem2 media, 
		final int index
		) {
       this.parent = parent;
       this.media = media;
         this.index = index;
        }

        @Override
        public void onUnityAdsAdLoaded(final String placementId) {
            // The presenter's activity must be a BaseActivity, or this cast throws.
            final BaseActivity baseActivity = (BaseActivity) parent.presenter.activity;

            // The placement shown comes from settings, not from the placementId that just loaded.
            UnityAds.show(baseActivity, parent.presenter.settings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {

                @Override
                public void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {

                }

                @Override
                public void onUnityAdsShowStart(final String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(final String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
                    // The completion state is not checked, so a skipped ad plays the media just as
                    // a finished one does.
                    parent.playMedia(media, index);
                }
            });
        }

        @Override
        public void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error, final String message) {

        }

}
