/*
 * Empty Vungle load callback, passed to Vungle.loadAd by EpisodeAdapter and VunglePlayCallback2;
 * both a loaded ad and a load error are ignored.
 */
package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    public VungleLoadCallback() {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String str) {
    }
}
