// Stand-in for Vungle's com.vungle.warren.LoadAdCallback (not served by the registries here).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
