// Stand-in for Unity Ads' com.unity3d.ads.IUnityAdsLoadListener (not served by the registries here).
package com.unity3d.ads;

public interface IUnityAdsLoadListener {

    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
