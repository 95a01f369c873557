/*
 * Accepts Vungle ad-load callbacks and does nothing on success or on error.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdStub implements LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
