/*
 * Vungle load callback that ignores both a finished load and an error.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadCallback implements LoadAdCallback {
    public final void onAdLoad(String placementId) {}

    public final void onError(String placementId, VungleException exception) {}
}
