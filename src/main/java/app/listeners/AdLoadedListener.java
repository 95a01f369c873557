/*
 * Implements the Appnext ad-loaded callback; the integer given at construction picks one of four
 * branches, and none of them changes any state or uses the callback's arguments.
 */
package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.ads.EpisodeGridAdapter;
import app.ui.ServerAdapter;
import app.util.ViewUtils;

public final class AdLoadedListener implements OnAdLoaded {
    /**
     * Fixed by the constructor: 0, 1 and 2 each select their own branch, and any other value, such
     * as 7 or -1, falls to the default branch.
     */
    public final int type;

    public AdLoadedListener(int i) {
        this.type = i;
    }

    // Nothing is done when the ad has loaded; each case only reads its owner's constant.
    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.type) {
            case 0: {
                int defaultType = StreamFragment.StreamCallbacks.DEFAULT_TYPE;
                return;
            }
            case 1: {
                int defaultType = ServerAdapter.ServerCallback.DEFAULT_TYPE;
                return;
            }
            case 2: {
                int defaultType = EpisodeGridAdapter.GridViewHolder.DEFAULT_TYPE;
                return;
            }
            default: {
                int defaultType = ViewUtils.DEFAULT_TYPE;
                return;
            }
        }
    }
}
