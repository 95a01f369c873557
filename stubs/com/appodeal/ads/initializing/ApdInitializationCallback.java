// Stand-in for Appodeal's com.appodeal.ads.initializing.ApdInitializationCallback (not served by the registries here).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {

    /** errors is null when initialization succeeded. */
    void onInitializationFinished(List<Exception> errors);
}
