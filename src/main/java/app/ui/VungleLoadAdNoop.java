/*
 * Accepts Vungle ad-load results and ignores both success and error.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdNoop implements LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
    }


    @Override
    public void onError(String s, VungleException exception) {
    }
}
