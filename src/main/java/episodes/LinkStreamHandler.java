package episodes;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Load callback of the Appnext ads that the unlock dialogs show; kind names the dialog (4: the
 * player's movie list). The dialog shows the ad itself and its close callback plays the title, so
 * a finished load needs no step of its own.
 */
public final class LinkStreamHandler implements OnAdLoaded {
    public final int kind;

    public LinkStreamHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
