/*
 * Receives the quality list for one source and episode and routes it to playback. When the user is
 * to choose, it lists the option labels in a themed dialog whose picks go to QualityClickListener.
 * Otherwise it takes the first option and does one of three things: casts it when a connected
 * session is found, offers a bottom sheet of four players when the player setting is 1, or plays
 * it through playSource. The source, episode and index fixed at construction pass unchanged into
 * every listener and play call.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.p0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.links.VideoLink;
import app.listeners.ClickActionListener;
import app.listeners.DialogCloseListener;
import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;
import app.streams.MxPlayerClickListener;
import app.streams.WebCastClickListener;

public final class SourceSelectCallback implements CastHelper.CastHelperCallbacks {

    public final StreamPlayerSourceParent owner;
    public final CommentsResponse source;
    public final AnimeDetails episode;
    /**
     * Episode position passed to playSource and to the listeners; it is unrelated to which quality
     * is picked.
     */
    public final int index;

    public SourceSelectCallback(StreamPlayerSourceParent owner, CommentsResponse source, AnimeDetails episode, int index) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onError() {
        final StreamPlayerSourceParent owner = this.owner;
        // A failure ends in a short generic toast; nothing else runs.
        Toast.makeText(owner.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean b) {
        final StreamPlayerSourceParent owner = this.owner;
        // When b is true the user chooses; when it is false the first option plays without asking.
        if (b) {
            if (qualities != null) {
                // Labels keep list order, so dialog item i maps to qualities.get(i); for example,
                // two options give items 0 and 1.
                final CharSequence[] array = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    array[i] = qualities.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.holder.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the whole list and this callback, so casting, the player sheet
                // or direct play is decided again after the pick.
                builder.setItems(array, new QualityClickListener(this, this.source, qualities, this.episode, this.index));
                builder.show();
            }
            else {
                // Only this branch checks for null; the direct branch below needs a non-null,
                // non-empty list.
                Toast.makeText(owner.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // The session is obtained when the list arrives, not at construction.
            final CastSession session = j1_2.c(owner.holder.fragment.context);
            final ListFragment.ActivityTagHolderAlt holder = owner.holder;
            final CommentsResponse source = this.source;
            if (session != null && session.isConnected()) {
                // Casting takes priority over the player setting and plays the first option with
                // the holder's anime id and the episode.
                ListFragment.playOnCast(holder.fragment, source, qualities.get(0).url, session, holder.anime.id, this.episode);
            }
            else if (holder.fragment.settings.get().playerType() == 1) {
                // Ask which player to use
                final Dialog dialog = new Dialog(holder.fragment.context);
                final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                        p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so the sheet is docked at the
                // bottom at full size.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Three row listeners get this callback, the list, the source and the dialog. The
                // EasyPlex row also carries the episode and index, which SourcePlayClickListener
                // needs for playSource.
                vlc.setOnClickListener(new ClickActionListener(this, qualities, source, dialog, 11));
                mxPlayer.setOnClickListener(new MxPlayerClickListener(this, qualities, source, dialog, 8));
                webCast.setOnClickListener(new WebCastClickListener(this, qualities, source, dialog, 8));
                easyplexPlayer.setOnClickListener(new SourcePlayClickListener(this, source, this.episode, this.index, qualities, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close row is bound to this same dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 18));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
            else {
                // As a fallback, the first option plays in-app with the stored episode and index.
                ListFragment.ActivityTagHolderAlt.playSource(holder, source, this.episode, this.index, qualities.get(0).url);
            }
        }
    }
}
