/*
 * Receives Vungle ad load results and ignores both success and errors, so a load through it has no
 * visible effect.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener2 implements LoadAdCallback {

    public VungleLoadListener2() {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
