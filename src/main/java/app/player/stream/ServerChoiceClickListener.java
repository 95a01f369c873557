/*
 * Handles a pick in LinkSelectCallback's quality list. With the player setting at 1 it opens a
 * bottom sheet whose four rows each receive the picked index i, the links and the source.
 * Otherwise it plays the link at i straight away through playSource at position 0. No cast session
 * is consulted on either path.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.p0_2;
import com.sellevan.R;

import java.util.ArrayList;

import app.links.VideoLink;
import app.listeners.ActionClickListener7;
import app.listeners.PlayerDialogCloseListener;
import app.listeners.VideoOptionClickListener;
import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;
import app.series.EasyPlexClickListener;

public final class ServerChoiceClickListener implements DialogInterface.OnClickListener{

    public final LinkSelectCallback owner;
    public final ArrayList links;
    public final CommentsResponse source;
    public final AnimeDetails episode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final ArrayList links = this.links;
        final CommentsResponse source = this.source;
        final AnimeDetails episode = this.episode;

        final StreamPlayerSourceParent owner = this.owner.owner;
        final ListFragment.ActivityTagHolderAlt holder = owner.holder;
        // Only the player setting decides the branch; nothing about casting is checked before it.
        if (holder.fragment.settings.get().playerType() == 1) {
            // Ask which player to use
            final Dialog dialog = new Dialog(holder.fragment.context);
            final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                    p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.j(dialog, params);
            // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every row listener receives the LinkSelectCallback, whose owner and cast parent
            // fields lead back to the row.
            vlc.setOnClickListener(new VideoOptionClickListener(this.owner, links, i, source, dialog, 11));
            mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(this.owner, links, i, source, dialog, 10));
            webCast.setOnClickListener(new ActionClickListener7(this.owner, links, i, source, dialog, 15));
            // The EasyPlex row also gets the episode, which here is the owner's anime value passed
            // when the list was built.
            easyplexPlayer.setOnClickListener(new EasyPlexClickListener(this.owner, source, episode, links, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(dialog, 18));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
        else {
            // The picked element's url plays at position 0, the same position LinkSelectCallback's
            // direct path uses.
            ListFragment.ActivityTagHolderAlt.playSource(holder, source, episode, 0, ((VideoLink) links.get(i)).url);
        }
    }

    public ServerChoiceClickListener(LinkSelectCallback owner, ArrayList links, CommentsResponse source, AnimeDetails episode) {
        this.owner = owner;
        this.links = links;
        this.source = source;
        this.episode = episode;
    }
}
