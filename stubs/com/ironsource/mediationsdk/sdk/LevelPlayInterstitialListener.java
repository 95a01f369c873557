// Stand-in for IronSource's com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener (not served by the registries here).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayInterstitialListener {

    void onAdReady(AdInfo adInfo);

    void onAdLoadFailed(IronSourceError error);

    void onAdOpened(AdInfo adInfo);

    void onAdShowSucceeded(AdInfo adInfo);

    void onAdShowFailed(IronSourceError error, AdInfo adInfo);

    /**
     * The stub IronSource never calls this, while the SDK calls it when the user taps the ad.
     */
    void onAdClicked(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);
}
