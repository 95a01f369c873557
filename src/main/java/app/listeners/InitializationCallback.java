/*
 * Appodeal initialization callback whose finish handler returns without acting for either kind;
 * each branch only reads a static constant.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.sellevan.ui.animes.AnimeDetailsActivity;

import java.util.List;

import app.ui.search.CastSessionHandler;

public final class InitializationCallback implements ApdInitializationCallback {
    /**
     * 0 selects the AnimeDetailsActivity branch, and any other value selects the cast session
     * branch.
     */
    public final int kind;

    public InitializationCallback(int i) {
        this.kind = i;
    }

    public final void onInitializationFinished(List list) {
        switch (this.kind) {
            case 0:
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                return;
            default:
                int sessionState = CastSessionHandler.CastSessionListener.SESSION_STATE;
                return;
        }
    }
}
