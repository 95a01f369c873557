/*
 * Unity Ads load listener for an episode row: when an ad loads it is shown on the player activity,
 * and when the show completes the episode plays through the row holder. A failed load and a show's
 * start, click or failure are ignored, so only a completed show starts the episode. The position,
 * episode and context are captured at construction for that final call.
 */
package ads;

import android.content.Context;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.Episode;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {
    public final Context context;
    public final Episode episode;
    public final EpisodeAdapter.EpisodeHolder owner;
    public final int position;

    public UnityAdLoadListener2(int i, Context context, Episode episode, EpisodeAdapter.EpisodeHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        // The placement shown is read from the adapter's settingsProvider, not taken from the
        // loaded placement id passed as str. The context must be EasyPlexMainPlayer.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.owner.outer.settingsProvider.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowStart(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowClick(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                int defaultType = EpisodeAdapter.EpisodeHolder.DEFAULT_TYPE;
                // The completion state is not checked, so any completion starts playback.
                // playEpisode then clears adsLoaded and hides the list before the stream starts.
                UnityAdLoadListener2.this.owner.playEpisode(UnityAdLoadListener2.this.episode, UnityAdLoadListener2.this.position, UnityAdLoadListener2.this.context);
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
