/*
 * Receives the Appnext loaded event with the ad's creative type and only reads the playback
 * controller's static state, changing nothing.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadedListener implements OnAdLoaded {

    public AppnextLoadedListener() {
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {

        int i = StreamOptionsScreen.StreamPlaybackController.state;
    }
}
