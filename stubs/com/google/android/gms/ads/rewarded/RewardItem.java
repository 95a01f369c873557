// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardItem (not served by the registries here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    /** The reward of an ad unit that configures none. */
    RewardItem DEFAULT_REWARD = new RewardItem() {
    };
}
