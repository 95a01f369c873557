/*
 * Forwards a click to the owning StreamCallbacks' onItemClick with the source and index captured
 * when the listener was made, ignoring the clicked view.
 */
package app.listeners;

import android.view.View;

import app.media.AdSource;

public final class ItemClickListener
implements View.OnClickListener {

    public final int index;
    public final StreamFragment.StreamCallbacks owner;
    public final AdSource source;

    public ItemClickListener(StreamFragment.StreamCallbacks streamCallbacks, AdSource adSource, int n) {
        this.owner = streamCallbacks;
        this.source = adSource;
        this.index = n;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onItemClick(this.source, this.index);
    }
}
