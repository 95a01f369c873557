// Stand-in for Appnext's com.appnext.core.callbacks.OnAdClosed (not served by the registries here).
package com.appnext.core.callbacks;

public interface OnAdClosed {

    void onAdClosed();
}
