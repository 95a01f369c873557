package search;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/** Vungle's load of a search result's rewarded ad: the ad is played right after, so nothing follows. */
public final class VungleAdLoadCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
