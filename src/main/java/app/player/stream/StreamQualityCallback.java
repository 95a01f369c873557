/*
 * Handles the qualities found for one stream of a history row. A null or empty result shows a
 * toast. A single result is handed straight to the same PlayerDialogClickListener the picker would
 * use. Several results open a cancelable picker whose labels map one to one onto the qualities.
 * The constructor passes the source parent and a new observer of its holder up to
 * StreamServerHandler. It also builds a fresh dialog holder from the parent's fragment, through
 * which both callbacks find the list's context.
 */
package app.player.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AnimeDetails;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.ui.search.PlayerDialogClickListener;
import dialogs.PlayerChooser;

/**
 * Receives the qualities found for the position-th stream of a history row (parent) and lets the
 * user pick one (PlayerDialogClickListener mode 1), or takes the only one at once.
 */
public final class StreamQualityCallback extends StreamServerHandler
        implements PlayerChooser.Host, CastHelper.CastHelperCallbacks {

    /** The row's stream dialogs, reaching the list through holder.listener.handler. */
    public final ListFragment.ActivityTagHolder.ActivityTagHolderAlt holder;
    public final CommentsResponse response;
    public final AnimeDetails anime;
    public final int position;

    public StreamQualityCallback(ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent parent,
            CommentsResponse response, int position) {
        super(parent, new reactive.Observer(parent.holder));
        // The list context used by both callbacks is read back through this holder as
        // holder.listener.handler.
        this.holder = new ListFragment.ActivityTagHolder.ActivityTagHolderAlt(
                new ListFragment.ActivityTagHolder(parent.holder.fragment));
        this.response = response;
        this.anime = parent.anime;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        ListFragment list = holder.listener.handler;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(list.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        PlayerDialogClickListener pick = new PlayerDialogClickListener(this, qualities, response, anime, position);
        if (!multiple) {
            // Calls the picker's listener directly with no dialog and index 0, so the single
            // quality takes the same path as a tapped first item.
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(list.context, R.style.MyAlertDialogTheme)
                .setTitle(list.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, pick)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.listener.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
