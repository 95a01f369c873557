/*
 * Receives the quality list loaded for a source. It either lets the user pick one in a themed
 * list, handled by ServerChoiceClickListener, or plays the first entry at once through playSource
 * and logs its URL. The owner row supplies the context, the holder, and the anime value that is
 * used as the episode. A cast parent is built from the owner's tag holder at construction for the
 * link dialogs.
 */
package app.player.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.links.VideoLink;
import logging.Logger;
import app.responses.CommentsResponse;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;

public final class LinkSelectCallback implements CastHelper.CastHelperCallbacks{

    public final StreamPlayerSourceParent owner;
    public final streams.LinksObserver observer;
    public final CommentsResponse source;
    /** The owner's row as the cast parent the link dialogs open the picked link through. */
    public final ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent callback;

    public LinkSelectCallback(StreamPlayerSourceParent owner, CommentsResponse source) {
        this.owner = owner;
        this.observer = new streams.LinksObserver(owner.holder);
        this.source = source;
        // Wrapped from the owner's tag holder once here, so every dialog opened from this callback
        // uses the same cast parent instance.
        this.callback = new ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent(owner.tagHolder);
    }

    @Override
    public final void onError() {
        final StreamPlayerSourceParent owner = this.owner;
        // A load failure ends in a short generic toast; nothing else runs.
        Toast.makeText(owner.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean b) {
        final CommentsResponse source = this.source;
        final StreamPlayerSourceParent owner = this.owner;
        // When b is true the user is asked, and when it is false the choice is skipped. Neither
        // path checks for a cast session.
        if (b) {
            if (qualities != null) {
                final CharSequence[] array = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    array[i] = qualities.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.holder.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(array, new ServerChoiceClickListener(this, qualities, source, owner.anime));
                builder.show();
            }
            else {
                Toast.makeText(owner.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            final ListFragment.ActivityTagHolderAlt holder = owner.holder;
            // The direct path always plays index 0 at position 0; qualities must be non-null and
            // non-empty here, because only the choosing branch checks for null.
            ListFragment.ActivityTagHolderAlt.playSource(holder, source, owner.anime, 0, qualities.get(0).url);
            // The URL is wrapped in an Object array because the logger takes format arguments, and
            // it fills the %s.
            final Object[] args = {qualities.get(0).url};
            Logger.instance.info("URL IS :%s", args);
        }
    }
}
