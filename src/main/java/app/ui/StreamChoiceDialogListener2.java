/*
 * Handles a tap in a stream list dialog, where which indexes the QualityOption list. If a Cast
 * session is connected, the chosen url is cast. Otherwise, when the player-choice setting is 1, a
 * bottom dialog opens with VLC, MX Player, built-in player and web-cast options. With any other
 * setting the url and quality go straight to playResolved. The index, streams, movie and either
 * the episode or the source value are handed to the option listeners.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.media.e_2;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.p0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.ArrayList;

import episodes.EpisodeItem;
import app.quality.QualityOption;
import app.listeners.SimpleDismissListener;
import app.listeners.VideoOptionClickListener;
import model.Movie;

public final class StreamChoiceDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * Streams callback whose this$1 supplies the RewardAdListener used for casting, settings and
     * context; it is also passed to every player-option listener.
     */
    public final RewardedAdManager.RewardAdListener.StreamsCallback mode;
    public final Movie item;
    public final ArrayList streams;
    public final EpisodeItem parent;
    public final int source;

    public StreamChoiceDialogListener2(RewardedAdManager.RewardAdListener.StreamsCallback mode, Movie item, ArrayList streams, EpisodeItem parent, int source) {
        this.mode = mode;  this.item = item;  this.streams = streams;  this.parent = parent;  this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RewardedAdManager.RewardAdListener listener = mode.this$1;
        CastSession castSession = j1_2.c(listener.this$0.context);
        // Casting comes before the player-choice setting whenever the returned session is non-null
        // and connected.
        if (castSession != null && castSession.isConnected()) {
            listener.castStream(castSession, item, ((QualityOption) streams.get(which)).url);
        } else if (listener.this$0.appContext.getSettings().getPlayerChoiceMode() == 1) {
            final Dialog dialog = new Dialog(listener.this$0.context);
            WindowManager.LayoutParams lp = e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            d_2.j(dialog, lp);
            // The params are made bottom-anchored and full width and height; they are applied to
            // the window after show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = dialog.findViewById(R.id.webCast);

            // The VLC option gets the EpisodeItem, while the MX Player and built-in player options
            // get the source int and the web-cast option gets neither. The web-cast listener is
            // created with mode 6.
            vlc.setOnClickListener(new VlcOptionClickListener(mode, streams, which, item, parent, dialog));
            mxPlayer.setOnClickListener(new SourceClickListener(which, source, dialog, item, mode, streams));
            webcast.setOnClickListener(new VideoOptionClickListener(mode, streams, which, item, dialog, 6));
            easyplexPlayer.setOnClickListener(new ConfirmClickListener(which, source, dialog, item, mode, streams));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // The close button only dismisses the bottom dialog and starts nothing.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 8));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else RewardedAdManager.RewardAdListener.playResolved(mode, item, ((QualityOption) streams.get(which)).url, ((QualityOption) streams.get(which)).quality);
    }
}
