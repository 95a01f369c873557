/*
 * Vungle play callback for a movie on the details screen. Only the three-argument onAdEnd acts: it
 * plays the stored movie through the holder's details host. It then loads a new ad for the same
 * placement with VungleReloadCallback, so the next play has one ready. Errors and other events do
 * nothing, so a failed ad starts no playback.
 */
package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.Movie;

public final class VunglePlayCallback implements PlayAdCallback {
    public final Movie movie;
    public final DetailsHost2.ActivityTagHolderTwo owner;

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    public VunglePlayCallback(DetailsHost2.ActivityTagHolderTwo activityTagHolderTwo, Movie movie) {
        this.owner = activityTagHolderTwo;
        this.movie = movie;
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        this.owner.detailsHost.playMovie(this.movie);
        // The placement id is read from settings again at reload time, after playback has started.
        Vungle.loadAd(this.owner.detailsHost.settingsProvider.getSettings().getVunglePlacementId(), new VungleReloadCallback());
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
