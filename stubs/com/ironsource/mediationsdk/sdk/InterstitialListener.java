// Stand-in for IronSource's com.ironsource.mediationsdk.sdk.InterstitialListener (not served by the registries here).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {

    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    /**
     * The stub IronSource never calls this, while the SDK calls it when the user taps the ad.
     */
    void onInterstitialAdClicked();
}
