/*
 * Ad error listener that acts on no error: each kind only reads a constant into a local and
 * returns, so the error text is dropped.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdError;

import ads.EpisodesAdapter;
import app.util.ViewUtils;

public final class AdErrorHandler
implements OnAdError {
    /**
     * Set once at construction; values other than 0 and 1 take the default branch.
     */
    public final int kind;

    public AdErrorHandler(int n2) {
        this.kind = n2;
    }

    @Override
    public final void adError(String error) {
        switch (this.kind) {
            case 0: {
                int n = StreamFragment.StreamCallbacks.REQUEST_CODE;
                return;
            }
            case 1: {
                int n = EpisodesAdapter.EpisodeViewHolder.DEFAULT_TYPE;
                return;
            }
            default: {
                int n = ViewUtils.DEFAULT_VALUE;
                return;
            }
        }
    }
}
