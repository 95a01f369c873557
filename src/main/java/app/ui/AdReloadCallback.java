/*
 * Vungle load callback whose success and error events are both empty, so a reload just runs on its
 * own.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class AdReloadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
