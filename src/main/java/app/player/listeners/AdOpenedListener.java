/*
 * Appnext ad-opened callback that, like the click and load listeners, only reads a static marker
 * chosen by its mode and leaves all state unchanged.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

public final class AdOpenedListener implements OnAdOpened {
    public final int mode;

    public AdOpenedListener(int i) {
        this.mode = i;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        // 0 means the player class; every other mode means the episode-details class.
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
