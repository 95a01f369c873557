/*
 * Handles a click on a numbered entry in a dialog, plays the chosen media, then hides the dialog.
 * An actionId of 0 passes the index, the AdSource and its first link to the stream callbacks. Any
 * other value plays the link at that index from the first stream of a CommentsResponse.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.responses.CommentsResponse;
import app.media.AdSource;
import app.player.stream.ListFragment;
import app.util.ViewUtils;

public final class IndexedDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final Dialog dialog;
    /**
     * Position of the clicked entry. In the default branch it indexes the links of the first
     * stream, so it must be within that list.
     */
    public final int index;
    public final int actionId;

    public IndexedDialogClickListener(Object target, Object payload, int index, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final int actionId = this.actionId;
        final Dialog dialog = this.dialog;
        final int index = this.index;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (actionId) {
            case 0:
                StreamFragment.StreamCallbacks callbacks = (StreamFragment.StreamCallbacks) target;
                AdSource adSource = (AdSource) payload;
                callbacks.getClass();
                // The first link's URL fills the last argument of playSelectedLink.
                String title = adSource.getLinks().get(0).getUrl();
                callbacks.playSelectedLink(index, adSource, adSource.getLinks().get(0), title);
                dialog.hide();
                break;
            default:
                ListFragment.ActivityTagHolderAlt.QualityDialogHandler holder = (ListFragment.ActivityTagHolderAlt.QualityDialogHandler) target;
                CommentsResponse response = (CommentsResponse) payload;
                ListFragment.ActivityTagHolderAlt activityTagHolderAlt = holder.parent;
                // Example: index 2 plays the third link of stream 0. An index past the end of the
                // list, or a response with no streams, throws IndexOutOfBoundsException.
                ViewUtils.playMovie(activityTagHolderAlt.parent.context, (response.getStreams().get(0).getLinks().get(index)).getUrl(), response.getStreams().get(0), activityTagHolderAlt.parent.appContext);
                dialog.hide();
                break;
        }
    }
}
