// Stand-in for Appnext's com.appnext.core.callbacks.OnVideoEnded (not served by the registries here).
package com.appnext.core.callbacks;

public interface OnVideoEnded {

    void videoEnded();
}
