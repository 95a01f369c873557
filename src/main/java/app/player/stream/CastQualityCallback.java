/*
 * Receives the quality list loaded for a movie and turns it into playback. When the user is to
 * choose, it lists each option's label in a themed dialog and hands the pick to a
 * MovieQualityClickListener. Otherwise it takes the first option and does one of three things:
 * casts it through the session given at construction when that session is connected, offers a
 * bottom sheet of player choices when the player setting is 1, or plays it locally. The owner's
 * holder supplies the context, settings and play calls that every branch uses.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.exoplayer2.a.p0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.links.VideoLink;
import app.listeners.CloseButtonClickListener;
import app.listeners.MovieMxPlayerClickListener;
import app.listeners.MovieVlcClickListener;
import app.listeners.MovieWebCastClickListener;
import model.Movie;
import app.movies.MovieEasyPlexClickListener;

public final class CastQualityCallback implements CastHelper.CastHelperCallbacks {

    /**
     * Row that started the load; its holder's fragment gives the context and settings, and its
     * anime value is passed to the quality and EasyPlex listeners.
     */
    public final MovieStreamSourceParent owner;
    /** The same source parent as owner, under the name the quality dialogs use. */
    public final MovieStreamSourceParent holder;
    /** The same source parent again, as the cast parent the player dialog's default action reads. */
    public final ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent castParent;
    /** The same cast parent, as the link dialogs name it. */
    public final ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent callback;
    public final streams.LinksObserver observer;
    /**
     * Fixed when the callback is built; the direct path checks this stored session rather than
     * obtaining one when the list arrives.
     */
    public final CastSession castSession;
    public final Movie movie;

    public CastQualityCallback(MovieStreamSourceParent owner, CastSession castSession, Movie movie) {
        this.owner = owner;
        this.holder = owner;
        this.castParent = owner;
        this.callback = owner;
        this.observer = new streams.LinksObserver(owner.holder);
        this.castSession = castSession;
        this.movie = movie;
    }

    @Override
    public final void onError() {
        // A load failure only shows a short generic toast; no dialog or playback follows.
        Toast.makeText(this.owner.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<app.quality.QualityOption> list, boolean b) {
        // b selects between asking the user (true) and playing the first option straight away
        // (false).
        if (b) {
            if (list != null) {
                // Labels are copied in list order, so the index the dialog reports is the same
                // position in list; for example, three options give items 0 to 2.
                final CharSequence[] array = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    array[i] = list.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.holder.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.holder.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the whole list plus the session and movie, so the picked index
                // can be resolved to its URL and routed after the pick.
                builder.setItems(array, new MovieQualityClickListener(this, this.castSession, list, this.movie, this.owner.anime));
                builder.show();
            }
            else {
                // Only this branch checks for null; the branch below reads list.get(0) directly,
                // so the list must be non-null and non-empty there.
                Toast.makeText(this.owner.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            final Movie movie = this.movie;
            final CastSession castSession = this.castSession;
            // Casting takes priority over the player setting: a non-null, connected session sends
            // the first option's URL to castPlayback and no dialog is shown.
            if (castSession != null && castSession.isConnected()) {
                ListFragment.ActivityTagHolderAlt.castPlayback(this.owner.holder, castSession, list.get(0).url, movie);
            }
            else if (this.owner.holder.fragment.settings.get().playerType() == 1) {
                // Ask which player to use
                final Dialog dialog = new Dialog(this.owner.holder.fragment.context);
                final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                        p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
                // fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                // Each of the four player rows in the layout gets its own listener built from the
                // same list and movie; the dialog is passed in so a listener can close it after
                // acting.
                final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(new MovieVlcClickListener(this, list, this.movie, dialog, 8));
                mxPlayer.setOnClickListener(new MovieMxPlayerClickListener(this, list, this.movie, dialog, 10));
                webCast.setOnClickListener(new MovieWebCastClickListener(this, list, this.movie, dialog, 8));
                easyplexPlayer.setOnClickListener(new MovieEasyPlexClickListener(this, this.movie, this.owner.anime, list, dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button is bound to the same dialog, so it closes this sheet only.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseButtonClickListener(dialog, 17));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
            else {
                // With no connected session and a setting other than 1, the first option plays
                // in-app through playLocal at position 0 with the owner's anime value.
                final String url = list.get(0).url;
                ListFragment.ActivityTagHolderAlt.playLocal(this.owner.holder, movie, 0, this.owner.anime, url);
            }
        }
    }
}
