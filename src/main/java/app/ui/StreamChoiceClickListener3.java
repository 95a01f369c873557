/*
 * Handles a tap in a list dialog, with `mode` deciding how owner, payload and extra are cast. In
 * mode 0 they hold a QualityFetchCallback, a quality list and a MediaItem2. The chosen url then
 * opens a player-chooser sheet or starts a download. In any other mode they hold a
 * RewardAdListener, a Movie and a CastSession. The tapped VideoLink's header and user agent are
 * copied into static AppConfig fields, and the first matching branch among embed, resolve, Cast,
 * chooser and openLink handles the link. The dialog is then dismissed.
 */
package app.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;

import app.quality.QualityOption;
import model.Movie;
import app.ui.RewardedAdManager.RewardAdListener;

import java.util.ArrayList;

/**
 * DialogInterface.OnClickListener para la selección de enlace de stream.
 *
 * Modo 0: calidad elegida desde QualityFetchCallback.
 * Otro modo: enlace de vídeo elegido desde RewardAdListener.
 *
 * Si la configuración lo pide (getShowPlayerChooser() == 1), muestra un diálogo
 * inferior con las opciones VLC, MX Player, EasyPlex y WebCast.
 */
public final class StreamChoiceClickListener3 implements
        DialogInterface.OnClickListener {
    /**
     * Each mode expects specific runtime types in the three Object fields, and a mismatched
     * combination fails with ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialog, int itemId) {

        int command = this.mode;
        Object obj1 = this.extra;
        Object obj2 = this.payload;
        Object owner = this.owner;

        switch (command) {
            case 0:

                var listener = (QualityFetchCallback) owner;
                var last_200 = (ArrayList) obj2;
                var last_201 = (media.MediaItem2) obj1;

                var parent = listener.parent;
                var outer = parent.outer;

                // Only the value 1 shows the sheet. Otherwise the chosen quality is downloaded
                // directly.
                if (outer.settingsManager.getSettings().getShowPlayerChooser() == 1) {

                    final Dialog cast_dialog = new Dialog(outer.context);

                    WindowManager.LayoutParams cast_window = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(cast_dialog, 1, R.layout.dialog_bottom_stream, false));

                    androidx.appcompat.widget.d_2.j(cast_dialog, cast_window);

                    cast_window.gravity = Gravity.BOTTOM;
                    cast_window.width = MATCH_PARENT;
                    cast_window.height = MATCH_PARENT;
                    LinearLayout vlc_player = cast_dialog.findViewById(R.id.vlc);

                    LinearLayout mx_player = cast_dialog.findViewById(R.id.mxPlayer);

                    LinearLayout easplex_player = cast_dialog.findViewById(R.id.easyplexPlayer);

                    LinearLayout webcast = cast_dialog.findViewById(R.id.webCast);

                    View info = cast_dialog.findViewById(R.id.bt_close);

                    // Each option gets the listener, list, tapped position, item and sheet, plus a
                    // mode number for that listener class.
                    vlc_player.setOnClickListener(new
                            VlcOptionClickListener(listener, last_200, itemId,
                            last_201, cast_dialog, 1));

                    mx_player.setOnClickListener(new
                            app.listeners.MxPlayerClickListener(listener, last_200, itemId,
                            last_201, cast_dialog, 4));
                    webcast.setOnClickListener(new
                            app.listeners.VideoOptionClickListener(listener, last_200, itemId,
                            last_201, cast_dialog, 4));

                    easplex_player.setOnClickListener(new
                            com.paypal.pyplcheckout.utils.b_2(listener, last_201, last_200, itemId, cast_dialog));
                    cast_dialog.show();
                    cast_dialog.getWindow().setAttributes(cast_window);
                    info.setOnClickListener(new app.listeners.SimpleDismissListener(cast_dialog, 6));

                    cast_dialog.show();
                    cast_dialog.getWindow().setAttributes(cast_window);
                } else {
                    // The tapped position indexes the quality list, and its url is handed to the
                    // holder's download.
                    parent.startDownload(0, last_201, ((QualityOption) last_200.get(itemId)).url);
                }

                // Without this return, case 0 would fall through into the default branch and fail
                // casting the owner to RewardAdListener.
                return;

            default:

                var listener2 = (RewardAdListener) owner;
                var last_0 = (Movie) obj2;
                var castSession = (CastSession) obj1;

                int r = RewardAdListener.value;

                // The static header is overwritten only by a non-empty value, so a link without
                // one leaves the previous link's header in place. The user agent below follows the
                // same rule.
                if (((app.links.VideoLink) last_0.getVideos().get(itemId)).getHeader() != null
                        && !((app.links.VideoLink) last_0.getVideos().get(itemId)).getHeader().isEmpty()) {
                    app.util.AppConfig.header = ((app.links.VideoLink) last_0.getVideos().get(itemId)).getHeader();
                }

                if (((app.links.VideoLink) last_0.getVideos().get(itemId)).getUserAgent() != null
                        && !((app.links.VideoLink) last_0.getVideos().get(itemId)).getUserAgent().isEmpty()) {
                    app.util.AppConfig.userAgent = ((app.links.VideoLink) last_0.getVideos().get(itemId)).getUserAgent();
                }

                int embed = ((app.links.VideoLink) last_0.getVideos().get(itemId)).getEmbed();
                var outer2 = listener2.outer;

                // Checked first, so an embed link opens EmbedActivity and is never resolved, cast
                // or offered to players.
                if (embed == 1) {

                    Intent embedIntent = new Intent(outer2.context, EmbedActivity.class);
                    embedIntent.putExtra("link", ((app.links.VideoLink) last_0.getVideos().get(itemId)).getLink());
                    outer2.context.startActivity(embedIntent);
                    dialog.dismiss();

                } else if (((app.links.VideoLink) last_0.getVideos().get(itemId)).getNeedsResolving() == 1) {

                    // Resolution takes precedence over casting and local playback for links
                    // flagged 1.
                    listener2.resolveLink(last_0, itemId, (app.links.VideoLink) last_0.getVideos().get(itemId));

                } else if (castSession != null && castSession.isConnected()) {

                    listener2.castLink(castSession, last_0, ((app.links.VideoLink) last_0.getVideos().get(itemId)).getLink());

                } else if (outer2.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    final Dialog cast_dialog = new Dialog(outer2.context);

                    WindowManager.LayoutParams cast_window = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(cast_dialog, 1, R.layout.dialog_bottom_stream, false));

                    androidx.appcompat.widget.d_2.j(cast_dialog, cast_window);

                    cast_window.gravity = Gravity.BOTTOM;
                    cast_window.width = MATCH_PARENT;
                    cast_window.height = MATCH_PARENT;
                    LinearLayout vlc_player = cast_dialog.findViewById(R.id.vlc);

                    LinearLayout mx_player = cast_dialog.findViewById(R.id.mxPlayer);

                    LinearLayout easplex_player = cast_dialog.findViewById(R.id.easyplexPlayer);

                    LinearLayout webcast = cast_dialog.findViewById(R.id.webCast);
                    View info = cast_dialog.findViewById(R.id.bt_close);

                    // The non-zero mode uses a different set of option listeners, each given the
                    // RewardAdListener, movie, tapped position and sheet.
                    vlc_player.setOnClickListener(new app.listeners.PlayerOptionClickListener(listener2, last_0,
                            itemId, cast_dialog, 2));
                    mx_player.setOnClickListener(new app.listeners.MenuActionClickListener(itemId, 3, listener2, last_0, cast_dialog));
                    webcast.setOnClickListener(new WebCastStreamListener(listener2, last_0, itemId, cast_dialog, 0));

                    easplex_player.setOnClickListener(new EasyPlexStreamListener(listener2, last_0, itemId, cast_dialog, 1));
                    cast_dialog.show();
                    cast_dialog.getWindow().setAttributes(cast_window);

                    androidx.fragment.app.a_2.m(cast_dialog, 6, info, cast_window);
                } else {
                    // Fallback when no earlier branch applies.
                    listener2.openLink(itemId, last_0, ((app.links.VideoLink) last_0.getVideos().get(itemId)).getLink());
                }

                // Runs after every non-zero-mode branch, including the embed branch, which has
                // already dismissed.
                dialog.dismiss();

        }


    }

    public StreamChoiceClickListener3(int mode, Object owner, Object payload, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }
}
