/*
 * Handles an Appnext ad click by only reading the playback controller's static state into a local,
 * changing nothing.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickedListener implements OnAdClicked {

    public AppnextClickedListener() {
    }

    @Override
    public void adClicked() {

        int i = StreamOptionsScreen.StreamPlaybackController.state;
    }
}
