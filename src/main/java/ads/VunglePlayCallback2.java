/*
 * Vungle play callback for a movie row. Only the three-argument onAdEnd acts: it starts the movie
 * and requests another ad. The other callbacks are empty, including the single-argument onAdEnd
 * and onError, so an ad that errors never starts the movie from here.
 */
package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.Movie;

public final class VunglePlayCallback2 implements PlayAdCallback {
    public final Movie item;
    /**
     * The row whose adapter supplies the Vungle placement id and starts playback.
     */
    public final MovieListAdapter.MovieViewHolder parent;

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    public VunglePlayCallback2(MovieListAdapter.MovieViewHolder movieViewHolder, Movie movie) {
        this.parent = movieViewHolder;
        this.item = movie;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // Playback starts once the ad ends, whatever the two flags hold. Another ad is then
        // requested for the same placement id, read from the settings, with an empty
        // VungleLoadCallback.
        MovieListAdapter.startPlayback(this.parent.outer, this.item);
        Vungle.loadAd(this.parent.outer.settings.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }
}
