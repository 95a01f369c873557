/*
 * Handles a tap in a quality-list dialog for an episode, where the tapped index picks a
 * QualityOption link and the stored position identifies the episode. Both kinds first look for a
 * connected cast session and cast the link if one is found. Otherwise a player-type setting of 1
 * opens a bottom-sheet chooser whose rows carry the index and the sheet, and any other value plays
 * directly. Kind 0 works through a StreamFragment cast callback, while every other kind works
 * through a QualitySelectionCallback and its stream options screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;
import app.ads.QualityOptionClickListener;
import app.ads.QualitySelectionCallback;
import app.ads.StreamOptionsScreen;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Declared as CastHelperCallbacks, but each branch casts it to a narrower type, so it has to
     * match the kind.
     */
    public final CastHelper.CastHelperCallbacks holder;
    public final AdSource item;
    public final ArrayList sources;
    /**
     * Episode position carried over from the earlier episode list, separate from the which index
     * of this dialog.
     */
    public final int position;

    public StreamChoiceListener2(CastHelper.CastHelperCallbacks holder, AdSource item, ArrayList sources, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                StreamFragment.StreamCallbacks.CastCallback castCallback = (StreamFragment.StreamCallbacks.CastCallback) this.holder;
                AdSource item = this.item;
                ArrayList sources = this.sources;
                int position = this.position;

                StreamFragment.StreamCallbacks callbacks = castCallback.owner;

                CastSession castSession = androidx.appcompat.widget.j1_2.c(callbacks.fragment.context);
                // When casting, the link at the tapped index goes to castEpisode and no chooser is
                // shown; for example, which 2 casts the third option in sources.
                if (castSession != null && castSession.isConnected()) {
                    callbacks.castEpisode(item, castSession, ((QualityOption) sources.get(which)).link);
                } else {
                    if (callbacks.fragment.settings.get().getPlayerType() == 1) {
                        // let the user pick a player (VLC, MX Player, EasyPlex, WebCast)
                        Dialog bottomSheet = new Dialog(callbacks.fragment.context);
                        WindowManager.LayoutParams lp = android.support.v4.media.e_2.b(0,
                                com.applovin.exoplayer2.a.p0_2.a(bottomSheet, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.j(bottomSheet, lp);
                        // As in the other listeners, 80 and -1 are Gravity.BOTTOM and
                        // MATCH_PARENT, giving a full-window sheet anchored at the bottom.
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;

                        LinearLayout vlc = bottomSheet.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = bottomSheet.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlex = bottomSheet.findViewById(R.id.easyplexPlayer);
                        // The trailing integers select a behaviour inside each listener class;
                        // only the EasyPlex row receives the stored position.
                        vlc.setOnClickListener(new DialogVlcListener(castCallback, sources, which, item, bottomSheet, 1));
                        mxPlayer.setOnClickListener(new DialogMxPlayerListener(castCallback, sources, which, item, bottomSheet, 1));
                        LinearLayout webcast = bottomSheet.findViewById(R.id.webCast);
                        webcast.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(castCallback, sources, which, item, bottomSheet, 1));

                        easyPlex.setOnClickListener(new EasyPlexClickListener(castCallback, item, position, sources, which, bottomSheet));
                        bottomSheet.show();

                        bottomSheet.getWindow().setAttributes(lp);
                        bottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(bottomSheet, 0));

                        bottomSheet.show();
                        bottomSheet.getWindow().setAttributes(lp);
                    } else {
                        String headers = ((QualityOption) sources.get(which)).link;
                        // The local named headers holds the tapped option's link; kind 0 passes
                        // the item's first episode together with position, whereas the default
                        // branch passes the episode at position.
                        callbacks.playEpisode(position, item, (Episode) item.getEpisodes().get(0), headers);
                    }
                }
                break;
            }
            // Handles any kind other than 0.
            default: {
                QualitySelectionCallback castCallback2 = (QualitySelectionCallback) this.holder;
                AdSource item = this.item;
                ArrayList sources = this.sources;
                int position = this.position;

                // This branch asks the shared CastContext for the current session, instead of the
                // context-based lookup used in kind 0.
                CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                StreamOptionsScreen.StreamPlaybackController callbacks = castCallback2.section;
                if (castSession != null && castSession.isConnected()) {
                    callbacks.castStream(item, castSession, ((QualityOption) sources.get(which)).link);
                } else {
                    // The setting and the dialog context come from the controller's screen rather
                    // than from a fragment.
                    if (callbacks.screen.settings.get().getPlayerType() == 1) {
                        // let the user pick a player (VLC, MX Player, EasyPlex, WebCast)
                        Dialog bottomSheet = new Dialog(callbacks.screen.context);
                        WindowManager.LayoutParams lp = android.support.v4.media.e_2.b(0,
                                com.applovin.exoplayer2.a.p0_2.a(bottomSheet, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.j(bottomSheet, lp);
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;

                        LinearLayout vlc = bottomSheet.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = bottomSheet.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlex = bottomSheet.findViewById(R.id.easyplexPlayer);
                        // The VLC, MX Player and webCast rows get different listener classes and
                        // kinds from those in kind 0, but each still receives the sources, the
                        // tapped index, the item and the sheet.
                        vlc.setOnClickListener(new DialogMxPlayerListener(castCallback2, sources, which, item, bottomSheet, 10));
                        mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(castCallback2, sources, which, item, bottomSheet, 8));
                        LinearLayout webcast = bottomSheet.findViewById(R.id.webCast);
                        webcast.setOnClickListener(new DialogEasyPlexListener(castCallback2, sources, which, item, bottomSheet, 10));
                        // The EasyPlex row uses QualityOptionClickListener and is the only row
                        // given the stored position.
                        easyPlex.setOnClickListener(new QualityOptionClickListener(castCallback2, item, position, sources, which, bottomSheet));

                        bottomSheet.show();
                        bottomSheet.getWindow().setAttributes(lp);
                        bottomSheet.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(bottomSheet, 14));
                        bottomSheet.show();
                        bottomSheet.getWindow().setAttributes(lp);
                    } else {
                        String headers = ((QualityOption) sources.get(which)).link;
                        // Direct playback takes the episode at position; a position past the end
                        // of the episode list throws IndexOutOfBoundsException.
                        callbacks.playStream(position, item, (Episode) item.getEpisodes().get(position), headers);
                    }
                }
                break;
            }
        }
    }
}
