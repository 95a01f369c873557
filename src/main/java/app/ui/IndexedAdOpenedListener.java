package app.ui;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's ad-opened callback of a screen's rewarded video; type names the screen. Opening the ad
 * needs nothing from any screen: what follows the ad runs when it is closed.
 */
public final class IndexedAdOpenedListener implements OnAdOpened {

    public final int type;

    public IndexedAdOpenedListener(int type) {
        this.type = type;
    }

    @Override
    public void adOpened() {
    }
}
