/*
 * Listens to a Vungle ad shown before a stream. When the ad ends, it queues the next ad and then
 * starts or opens the stream. Only the three-argument onAdEnd acts; the other callbacks, errors
 * included, are ignored.
 */
package app.ads;

import app.listeners.StreamFragment;
import app.ads.StreamOptionsScreen.StreamPlaybackController;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.AdSource;

public final class VungleRewardListener implements PlayAdCallback {
    public final StreamPlaybackController section;
    public final boolean grantOnEnd;
    public final AdSource item;
    public final int position;

    public VungleRewardListener(StreamPlaybackController section, boolean grantOnEnd, AdSource item, int position) {
        this.section = section;
        this.grantOnEnd = grantOnEnd;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // A new ad is loaded first for the placement id from the settings, and its results go to
        // VungleLoadCallback, which ignores them.
        Vungle.loadAd(this.section.fragment.settings.getSettings().getVunglePlacementId(), new VungleLoadCallback());
        // Neither wasSuccessfulView nor wasCallToActionClicked is checked. grantOnEnd alone
        // decides: true plays the stream at position through the controller, and false opens the
        // item through StreamFragment.openStream.
        if (this.grantOnEnd) {
            this.section.playStream(this.item, this.position);
        } else {
            StreamFragment.openStream(this.section.fragment, this.item);
        }

    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
