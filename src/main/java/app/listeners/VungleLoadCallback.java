/*
 * Handed to Vungle.loadAd by VunglePlayCallback; neither a finished load nor a load error leads to
 * any action.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback
implements LoadAdCallback {

    public VungleLoadCallback() {
    }

    @Override
    public final void onAdLoad(String string2) {
    }

    @Override
    public final void onError(String string2, VungleException vungleException) {
    }
}
