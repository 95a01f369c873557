/*
 * Ad error callback that discards the error message and takes no action.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorIgnoreListener implements OnAdError {
    @Override
    public final void adError(String s) {
        int type = DownloadScreen.DownloadHolder.TYPE;
    }
}
