/*
 * Receives the Appodeal SDK's initialization-finished callback and ignores the reported list.
 */
package app.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
    }
}
