// Stand-in for Appnext's com.appnext.core.callbacks.OnAdLoaded (not served by the registries here).
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

public interface OnAdLoaded {

    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
