// Stand-in for Appnext's com.appnext.core.callbacks.OnAdOpened (not served by the registries here).
package com.appnext.core.callbacks;

public interface OnAdOpened {

    void adOpened();
}
