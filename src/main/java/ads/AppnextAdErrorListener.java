/*
 * Receives Appnext ad errors and ignores them, since the body is empty.
 */
package ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorListener implements OnAdError {
    @Override
    public final void adError(String errortext) {
    }
}
