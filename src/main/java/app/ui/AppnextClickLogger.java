package app.ui;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Passed wherever an OnAdClicked is required, and it keeps no state.
 */
public final class AppnextClickLogger implements OnAdClicked {
    

        @Override
        public void adClicked() {
            // Nothing to do when an ad is clicked.
        }
}
