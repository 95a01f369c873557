package search;

import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's rewarded video was loaded (kind 0: a search result's ad, 1: a serie's). Nothing
 * follows from it: the reward comes with the close callback.
 */
public final class AppnextLoadedCallback implements OnAdLoaded {

    public final int kind;

    public AppnextLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String bannerId, com.appnext.core.AppnextAdCreativeType creativeType) {
    }
}
