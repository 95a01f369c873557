/*
 * Receives Appnext ad-opened callbacks and ignores them, since the body is empty.
 */
package ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    @Override
    public final void adOpened() {
    }
}
