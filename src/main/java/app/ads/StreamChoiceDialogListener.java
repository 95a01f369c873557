/*
 * Handles a pick in the quality list dialog of a stream item row. The chosen QualityOption is cast
 * to a connected Cast session if there is one. Otherwise it is offered in a bottom dialog of
 * players when the settings' player mode is 1, or else played at once through the row's
 * controller. It makes the same three-way choice as QualitySelectionCallback, but works from a row
 * holder and uses the picked index rather than the first url.
 */
package app.ads;

import app.ads.StreamOptionsScreen.OptionViewHolder.StreamItemHolder;
import app.ads.StreamOptionsScreen.StreamPlaybackController;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.ArrayList;

import app.listeners.ActionClickListener2;
import app.listeners.VlcOptionClickListener;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;
import app.ui.DialogItemClickListener2;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
    public final StreamItemHolder parent;
    public final AdSource item;
    public final ArrayList links;
    public final int position;

    public StreamChoiceDialogListener(StreamItemHolder parent, AdSource item, ArrayList links, int position) {
        this.parent = parent;
        this.item = item;
        this.links = links;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, final int which) {
        AdSource item = this.item;
        ArrayList links = this.links;
        int position = this.position;
        StreamItemHolder holder = this.parent;
        // The Cast session is read at tap time from the shared CastContext, so a session connected
        // after the dialog opened is still used.
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        StreamPlaybackController controller = holder.controller;
        // Only a connected session casts; a null or disconnected one falls through to the
        // player-mode check.
        if (castSession != null && castSession.isConnected()) {
            String url = ((QualityOption) links.get(which)).url;
            controller.castEpisode(item, castSession, url);
        } else if (controller.fragment.settings.getSettings().getPlayerMode() == 1) {
            Dialog dialog = new Dialog(controller.fragment.context);
            WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                    com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.j(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen anchored
            // at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcOption = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerOption = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexOption = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastOption = dialog.findViewById(R.id.webCast);
            // Every option gets the holder, the links, the picked index and this dialog; the
            // easyplexPlayer option also gets position, which goes to StreamOptionClickListener.
            vlcOption.setOnClickListener(new VlcOptionClickListener(holder, links, which, item, dialog, 9));
            mxPlayerOption.setOnClickListener(new DialogItemClickListener2(holder, links, which, item, dialog, 7));
            webCastOption.setOnClickListener(new ActionClickListener2(holder, links, which, item, dialog, 8));
            easyplexOption.setOnClickListener(new StreamOptionClickListener(holder, item, position, links, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            androidx.fragment.app.a_2.m(dialog, 15, dialog.findViewById(R.id.bt_close), params);
        } else {
            String url = ((QualityOption) links.get(which)).url;
            // The url comes from the picked row, but the episode is always the item's first, while
            // position is passed along unchanged; an empty episode list throws
            // IndexOutOfBoundsException.
            Episode firstEpisode = (Episode) item.getEpisodes().get(0);
            controller.playEpisode(position, item, firstEpisode, url);
        }
    }
}
