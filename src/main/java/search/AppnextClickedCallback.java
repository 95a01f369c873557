package search;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext's rewarded video was clicked (kind 0: a search result's ad, 1: a serie's). Nothing
 * follows from it: the reward comes with the close callback.
 */
public final class AppnextClickedCallback implements OnAdClicked {

    public final int kind;

    public AppnextClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
