/*
 * Receives the Appnext ad-click callback and only reads a static marker from the player or the
 * episode-details class, chosen by the mode given at construction, so a click changes no state.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

public final class AdClickedListener implements OnAdClicked {
    public final int mode;

    public AdClickedListener(int i) {
        this.mode = i;
    }

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
        // Mode 0 reads the player's marker; every other value, negative ones included, falls to
        // the episode-details marker.
        switch (this.mode) {
            case 0:
                int i = EasyPlexMainPlayer.initMarker;
                return;
            default:
                int i2 = EpisodeDetailsActivity.initMarker;
                return;
        }
    }
}
