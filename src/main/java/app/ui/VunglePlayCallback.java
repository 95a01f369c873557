/*
 * Handles Vungle playback for one item at one list position. Only the three-argument ad-end
 * callback acts: it credits the item and position to the movie callbacks. It then requests a fresh
 * ad for the placement id in the presenter's current settings. The other callbacks, including
 * onAdRewarded and onError, are empty.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VunglePlayCallback implements PlayAdCallback {

    public final RewardPresenter.MovieCallbacks owner;

    public final MediaItem2 item;
    public final int position;

    public VunglePlayCallback(RewardPresenter.MovieCallbacks owner, MediaItem2 item,
                       int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void creativeId(String s) {
    }

    @Override
    public final void onAdStart(String s) {
    }

    @Override
    public final void onAdEnd(String s, boolean b, boolean b2) {
        // Both boolean flags are ignored, so the owner is credited for every ad end reported
        // through this overload.
        owner.onRewarded(item, position);
        // The placement id is read from settings on each ad end, so a changed id applies to the
        // next load.
        Vungle.loadAd(owner.presenter.settings.getSettings().getVunglePlacementId(), new
                LoadAdCallback() {
                    // Both load outcomes are swallowed, so a failed preload gives no signal here.
                    public void onAdLoad(String id) { }
                    public void onError(String id, VungleException
                            e) { }
                });
    }

    @Override
    public final void onAdEnd(String s) {
    }

    @Override
    public final void onAdClick(String s) {
    }

    @Override
    public final void onAdRewarded(String s) {
    }

    @Override
    public final void onAdLeftApplication(String s) {
    }

    @Override
    public final void onError(String s, VungleException e) {
    }

    @Override
    public final void onAdViewed(String s) {
    }

}
