/*
 * Vungle ad-load callback whose two methods do nothing, for callers that must pass a callback but
 * ignore both success and errors.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadCallback implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String placementId) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String placementId, VungleException exception) {
    }
}
