// Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward (not served by the registries here).
package com.applovin.mediation;

public interface MaxReward {

    /** The reward of an ad unit that configures none. */
    MaxReward DEFAULT = new MaxReward() {
    };
}
