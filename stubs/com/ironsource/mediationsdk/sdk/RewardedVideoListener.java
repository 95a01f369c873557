// Stand-in for IronSource's com.ironsource.mediationsdk.sdk.RewardedVideoListener (not served by the registries here).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdShowFailed(IronSourceError error);

    /**
     * The stub IronSource never calls this, while the SDK calls it when the user taps the ad.
     */
    void onRewardedVideoAdClicked(Placement placement);
}
