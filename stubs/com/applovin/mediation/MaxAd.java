// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (not served by the registries here).
package com.applovin.mediation;

public interface MaxAd {

    String getAdUnitId();
}
