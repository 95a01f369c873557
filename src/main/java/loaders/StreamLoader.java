package loaders;

import app.ui.RewardedAdManager;

/** Loads the streams of a row's title; it reaches the row's list (context, settings) through this$1. */
public final class StreamLoader {

    public final RewardedAdManager.RewardAdListener this$1;

    public StreamLoader(RewardedAdManager.RewardAdListener listener) {
        this.this$1 = listener;
    }
}
