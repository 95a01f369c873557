/*
 * Vungle load-ad callback with empty bodies, so a successful or failed load triggers nothing here.
 */
package app.player.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VideoLoadCallback implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String str) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String str, VungleException vungleException) {
    }
}
