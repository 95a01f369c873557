// Stand-in for Appodeal's com.appodeal.ads.InterstitialCallbacks (not served by the registries here).
package com.appodeal.ads;

public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
