package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

// Preloads a Unity interstitial; the load result is ignored.
public final class UnityAdsLoadNoop implements IUnityAdsLoadListener {
    /**
     * Nothing waits on this load, so neither success nor failure needs handling.
     */
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
