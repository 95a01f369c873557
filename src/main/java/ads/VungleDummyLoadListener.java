/*
 * Vungle load callback that ignores both a successful load and any error.
 */
package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleDummyLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
