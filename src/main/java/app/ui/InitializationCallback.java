package app.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Callback passed to Appodeal initialization; finishing needs no follow-up here.
 */
public final class InitializationCallback implements ApdInitializationCallback {
    public final int type;

    public InitializationCallback(int i) {
        this.type = i;
    }

    @Override
    public final void onInitializationFinished(List list) {
        // Nothing to do once the SDK has finished initializing.
    }
}
