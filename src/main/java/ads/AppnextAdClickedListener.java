/*
 * Receives Appnext ad-click callbacks and ignores them, since the body is empty.
 */
package ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedListener implements OnAdClicked {
    @Override
    public final void adClicked() {
    }
}
