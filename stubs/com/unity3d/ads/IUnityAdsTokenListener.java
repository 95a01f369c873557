// Stand-in for Unity Ads' com.unity3d.ads.IUnityAdsTokenListener (not served by the registries here).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {

    void onUnityAdsTokenReady(String token);
}
