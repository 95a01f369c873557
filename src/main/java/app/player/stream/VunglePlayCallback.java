/*
 * Bridges Vungle's playback events to the row: only onAdRewarded acts, handing the item to
 * holder.onRewarded, while every other event, errors included, is ignored, so a failed ad shows no
 * message.
 */
package app.player.stream;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.AnimeDetails;

/** Vungle's rewarded ad of a history row's unlock dialog: the reward resumes the item. */
public final class VunglePlayCallback implements PlayAdCallback {

    public final ListFragment.ActivityTagHolderAlt holder;
    public final AnimeDetails item;

    public VunglePlayCallback(ListFragment.ActivityTagHolderAlt holder, AnimeDetails item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // The reward is granted on the reward event itself, whatever onAdEnd later reports about
        // completion.
        holder.onRewarded(item);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
