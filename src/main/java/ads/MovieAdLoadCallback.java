package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The preload of the player list's Vungle ad: the ad is played later, when a movie is picked, so
 * neither outcome changes anything here.
 */
public final class MovieAdLoadCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
