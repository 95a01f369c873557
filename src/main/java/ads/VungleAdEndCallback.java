/*
 * Bridges a Vungle PlayAdCallback to the player's ad-completion handler. Only the three-argument
 * onAdEnd acts. It calls host.onAdFinished with the stored movie, whether or not the ad was
 * completed or its call-to-action clicked.
 */
package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import model.Movie;

public final class VungleAdEndCallback implements PlayAdCallback {
    public final PlayerAdController.AdCompletionHandler host;
    public final Movie movie;

    public VungleAdEndCallback(
            PlayerAdController.AdCompletionHandler host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onAdStart(String id) {}

    @Override
    public void onAdEnd(String id) {}

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        host.onAdFinished(movie);
    }

    @Override
    public void onAdClick(String id) {}

    @Override
    public void onAdRewarded(String id) {}

    @Override
    public void onAdLeftApplication(String id) {}

    /**
     * Errors are ignored here, so the handler is not told when an ad fails to play.
     */
    @Override
    public void onError(String id, VungleException reason) {}

    @Override
    public void creativeId(String creativeId) {}

    @Override
    public void onAdViewed(String id) {}
}
