package search;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's rewarded video was opened (kind 0: a search result's ad, 1: a serie's). Nothing
 * follows from it: the reward comes with the close callback.
 */
public final class AppnextOpenedCallback implements OnAdOpened {

    public final int kind;

    public AppnextOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
