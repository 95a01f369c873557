/*
 * Receives the Appnext ad-loaded callback and ignores the ad id and creative type passed in. Its
 * only work is reading a static marker, picked by the construction mode.
 */
package app.player.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

public final class AdLoadedListener implements OnAdLoaded {
    public final int mode;

    public AdLoadedListener(int i) {
        this.mode = i;
    }

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Mode 0 selects the player's marker; any other value selects the episode-details marker.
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
