/*
 * Appnext ad-loaded callback that, on each load, reads the static count field of DownloadHolder
 * and ignores the ad string and the creative type.
 */
package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.ui.DownloadScreen.DownloadHolder;

public final class AdLoadedListener implements OnAdLoaded {
    @Override
    public final void adLoaded(String s, AppnextAdCreativeType creativeType) {
        int count = DownloadHolder.count;
    }
}
