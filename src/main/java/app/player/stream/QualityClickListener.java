/*
 * Handles a pick in the quality list built by SourceSelectCallback. The chosen index i selects a
 * link, and the link goes to one of three places. It casts when a connected session is found,
 * opens a bottom sheet of four player options when the player setting is 1, and otherwise goes
 * straight to playSource. Source, links, episode and position are fixed at construction; only i
 * comes from the click.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.p0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.ArrayList;

import app.episodes.IndexedVlcClickListener;
import app.links.VideoLink;
import app.listeners.DismissButtonClickListener;
import app.listeners.IndexedMxPlayerClickListener;
import app.listeners.IndexedWebCastClickListener;
import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final SourceSelectCallback owner;
    public final CommentsResponse source;
    public final ArrayList links;
    public final AnimeDetails episode;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Fields are copied to locals so that each branch and the listeners built below take the
        // same values.
        final CommentsResponse source = this.source;
        final ArrayList links = this.links;
        final AnimeDetails episode = this.episode;
        final int position = this.position;

        final StreamPlayerSourceParent owner = this.owner.owner;
        // The session is obtained at click time rather than at construction; only a non-null,
        // connected session leads to casting.
        final CastSession session = j1_2.c(owner.holder.fragment.context);
        final ListFragment.ActivityTagHolderAlt holder = owner.holder;
        if (session != null && session.isConnected()) {
            // Casting passes the holder's anime id and the episode along with the picked URL;
            // position is not used on this path.
            ListFragment.playOnCast(holder.fragment, source, ((app.quality.QualityOption) links.get(i)).url, session, holder.anime.id, episode);
        }
        else if (holder.fragment.settings.get().playerType() == 1) {
            // Ask which player to use
            final Dialog dialog = new Dialog(holder.fragment.context);
            final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                    p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.j(dialog, params);
            // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so the sheet is docked at the bottom at
            // full size.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The three external-player rows get the owner, links, index and source. The EasyPlex
            // row also needs episode and position, which IndexedPlayClickListener forwards to
            // playSource.
            vlc.setOnClickListener(new IndexedVlcClickListener(this.owner, links, i, source, dialog, 10));
            mxPlayer.setOnClickListener(new IndexedMxPlayerClickListener(this.owner, links, i, source, dialog, 13));
            webCast.setOnClickListener(new IndexedWebCastClickListener(this.owner, links, i, source, dialog, 8));
            easyplexPlayer.setOnClickListener(new IndexedPlayClickListener(this.owner, source, episode, position, links, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close row is wired on the same dialog, so it closes only this sheet.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissButtonClickListener(dialog, 17));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
        else {
            // With no connected session and a setting other than 1, the picked link plays in-app
            // with the stored episode and position.
            ListFragment.ActivityTagHolderAlt.playSource(holder, source, episode, position, ((app.quality.QualityOption) links.get(i)).url);
        }
    }

    public QualityClickListener(SourceSelectCallback owner, CommentsResponse source, ArrayList links, AnimeDetails episode, int position) {
        this.owner = owner;
        this.source = source;
        this.links = links;
        this.episode = episode;
        this.position = position;
    }
}
