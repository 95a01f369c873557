// Stand-in for Appnext's com.appnext.core.callbacks.OnAdError (not served by the registries here).
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
