/*
 * Receives Appnext ad-error callbacks and branches on the type fixed at construction. A type of 0
 * selects the episode-list holder's view type, 1 selects the media holder's, and any other value
 * selects the item-list holder's. The error text is never read.
 */
package ads;

import com.appnext.core.callbacks.OnAdError;

import app.listeners.EpisodeListAdapter;
import app.ui.ItemListAdapter;
import app.ui.MediaAdapter;

public final class AdErrorHandler implements OnAdError {
    public final int type;

    public AdErrorHandler(int i) {
        this.type = i;
    }

    @Override
    public final void adError(String str) {
        switch (this.type) {
            case 0: {
                int viewType = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_TYPE;
                return;
            }
            case 1: {
                int viewType = MediaAdapter.MediaViewHolder.DEFAULT_TYPE;
                return;
            }
            default: {
                int viewType = ItemListAdapter.AdapterViewHolder.DEFAULT_TYPE;
                return;
            }
        }
    }
}
