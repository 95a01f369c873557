/*
 * Shows a Unity interstitial for an episode as soon as it loads, with the placement id from the
 * adapter's settings. The episode is played whichever way the attempt ends: a completed show, a
 * failed show or a failed load. Show starts and clicks are ignored.
 */
package ads;

import android.content.Context;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import app.media.AdSource;

public final class UnityInterstitialLoadListener2 implements IUnityAdsLoadListener {
    /**
     * The episode row whose playEpisode receives the held source, request code and context.
     */
    public final EpisodeAdapter.EpisodeHolder holder;
    public final Context context;
    public final AdSource source;
    public final int requestCode;

    public UnityInterstitialLoadListener2(int requestCode, Context context, AdSource adSource, EpisodeAdapter.EpisodeHolder episodeHolder) {
        this.holder = episodeHolder;
        this.context = context;
        this.source = adSource;
        this.requestCode = requestCode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The context must be an EasyPlexMainPlayer, and the placement is read from settings each
        // time an ad loads.
        UnityAds.show((EasyPlexMainPlayer) this.context,
                this.holder.outer.userSettings.getSettings().getUnityInterstitialPlacementId(),
                new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String placementId) {}
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // A failed show still plays the episode, so an ad that cannot be displayed does
                // not block playback.
                UnityInterstitialLoadListener2.this.holder.playEpisode(UnityInterstitialLoadListener2.this.source,
                        UnityInterstitialLoadListener2.this.requestCode, UnityInterstitialLoadListener2.this.context);
            }
            @Override
            public final void onUnityAdsShowClick(String placementId) {}

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Plays for any completion state, skipped or finished.
                UnityInterstitialLoadListener2.this.holder.playEpisode(UnityInterstitialLoadListener2.this.source,
                        UnityInterstitialLoadListener2.this.requestCode, UnityInterstitialLoadListener2.this.context);
            }
        });
    }
    /**
     * A failed load plays the episode without the ad, as a failed show does.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        this.holder.playEpisode(this.source, this.requestCode, this.context);
    }
}
