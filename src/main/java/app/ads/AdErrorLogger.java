/*
 * Receives ad error callbacks and drops each error message without acting on it.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorLogger implements OnAdError {
    @Override
    public final void adError(String error) {
    }
}
