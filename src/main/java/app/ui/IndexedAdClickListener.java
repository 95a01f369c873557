/*
 * Ad click callback that keeps a screen index in type. adClicked switches on it, but every case
 * from 0 to 5, and any other value, does nothing.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClicked;

	public final class IndexedAdClickListener implements OnAdClicked {
		public final int type;

        public IndexedAdClickListener(final int type) { this.type = type; }
	
	@Override
	public void adClicked() {
        // Nothing to do when an ad is clicked, whatever the screen.
        switch(type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
		}

	}
}
