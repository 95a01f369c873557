/*
 * Receives the Appnext opened event and only reads the playback controller's static state.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextOpenedListener implements OnAdOpened {

    public AppnextOpenedListener() {
    }

    @Override
    public void adOpened() {

        int i = StreamOptionsScreen.StreamPlaybackController.state;
    }
}
