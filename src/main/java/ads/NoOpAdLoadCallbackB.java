/*
 * Vungle load callback that ignores both outcomes; neither a finished load nor a load error
 * triggers anything.
 */
package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpAdLoadCallbackB implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
