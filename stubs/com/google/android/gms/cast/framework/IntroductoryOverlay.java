// Stand-in for the Google Cast SDK's com.google.android.gms.cast.framework.IntroductoryOverlay (not served): the
// one-time hint over the cast button; here it only records that it is showing, and removing it reports the dismissal.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

public class IntroductoryOverlay {

    public interface OnOverlayDismissedListener {

        void onOverlayDismissed();
    }

    private final OnOverlayDismissedListener dismissedListener;
    private boolean showing;

    IntroductoryOverlay(OnOverlayDismissedListener dismissedListener) {
        this.dismissedListener = dismissedListener;
    }

    /**
     * Only sets a flag in this stub; the Cast SDK's show adds the overlay to the activity's
     * window.
     */
    public void show() {
        showing = true;
    }

    public void remove() {
        if (showing) {
            showing = false;
            if (dismissedListener != null) {
                dismissedListener.onOverlayDismissed();
            }
        }
    }

    public static class Builder {

        private OnOverlayDismissedListener dismissedListener;

        public Builder(Activity activity, View castButton) {
        }

        public Builder(Activity activity, MenuItem castMenuItem) {
        }

        /**
         * Ignored in this stub, as are the constructor arguments, the overlay color and the
         * single-time setting.
         */
        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.dismissedListener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(dismissedListener);
        }
    }
}
