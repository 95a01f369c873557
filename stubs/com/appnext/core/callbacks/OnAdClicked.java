// Stand-in for Appnext's com.appnext.core.callbacks.OnAdClicked (not served by the registries here).
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
