/*
 * Appodeal initialisation callback whose only work is reading the DEFAULT_TYPE constant of a
 * holder class chosen by its id.
 */
package ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import app.player.stream.ListFragment;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    public final int callbackId;

    public AppodealInitCallback(int callbackId) {
        this.callbackId = callbackId;
    }

    // The initialisation result is not used; only the holder class is touched.
    @Override
    public final void onInitializationFinished(List list) {
        // Id 0 reads the episode holder's constant; every other id, such as the 1 that
        // EpisodesAdapter passes, reads the list fragment holder's.
        switch (this.callbackId) {
            case 0:
                int i = EpisodeAdapter.EpisodeHolder.DEFAULT_TYPE;
                break;
            default:
                int i2 = ListFragment.ActivityTagHolderAlt.DEFAULT_TYPE;
                break;
        }
    }
}
