// Stand-in for Unity Ads' internal com.unity3d.services.ads.UnityAdsImplementation (not served by
// the registries here), whose token callback the program's merged runnable calls. The stand-in SDK
// is never initialized, so the token it hands out is null, as the real SDK's is before initialization.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {

    private UnityAdsImplementation() {
    }

    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
