/*
 * Handles a choice made in a list dialog, with the behavior picked by kind: 0 changes player
 * speed, 1 starts an episode, and any other value starts a chosen quality of a movie. The three
 * untyped fields hold each kind's inputs and are cast in onClick, so callers must pass the
 * matching types in the matching order. The tapped position, which, indexes the lists. Playback
 * goes through CastSessionListener: it casts when a session is connected, and otherwise uses the
 * in-app player or a player chooser depending on the settings' player mode.
 */
package app.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.media.e_2;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.p0_2;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;

import java.util.ArrayList;

import model.Movie;
import app.quality.QualityOption;
import app.listeners.ActionClickListener7;
import app.listeners.VlcOptionClickListener;
import app.playback.PlaybackStatus;
import app.ui.DialogItemClickListener2;
import app.ui.StreamOptionClickListener;
import controller.PlaybackStatusView;
import app.ui.search.CastSessionHandler;
import app.ui.search.CastSessionHandler.CastSessionListener;
import app.ui.search.CastSessionHandler.CastSessionListener.SourceItemAction;
import app.util.ViewUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Their meaning depends on kind. For 0 they are a PlayerHolder, a speed list and a label list.
     * For 1 they are a CastSessionListener, a Movie and a CastSession, which may be null.
     * Otherwise they are a SourceItemAction, a quality list and a Movie.
     */
    public final Object first, second, third;

    public DialogClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shorthand for the quality case; the argument order differs from the field order, with the
     * list stored as second and the movie as third.
     */
    public DialogClickListener(SourceItemAction first, Movie third, ArrayList second) {
        this(2, first, second, third);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                final PlayerHolder playerHolder = (PlayerHolder) first;
                final ArrayList scaleList = (ArrayList) second;
                final ArrayList names = (ArrayList) third;

                final PlaybackParameters playbackParameters = playerHolder.player.getPlaybackParameters();
                // The list must hold boxed Float values at the same positions as the labels in
                // names; e.g. which 2 takes the speed at index 2 and the label at index 2.
                final float speed = (float) scaleList.get(which);
                // Pitch is copied from the current parameters, so only the speed changes.
                final PlaybackParameters newParameters = new PlaybackParameters(speed, playbackParameters.pitch);
                playerHolder.player.setPlaybackParameters(newParameters);

                final PlaybackStatus playbackStatus = playerHolder.controller.getPlaybackStatus();
                ((PlaybackStatusView) playbackStatus).statusText.update("Speed ("+names.get(which)+")");

                // Only this branch dismisses the dialog itself.
                dialog.dismiss();
                break;
            case 1:
                final CastSessionListener listener = (CastSessionListener) first;
                final Movie movie = (Movie) second;
                final CastSession castSession = (CastSession) third;

                // Episode type 1 is played directly, ahead of any cast or player-mode check.
                if (movie.getEpisodes().get(which).getType() == 1) {
                    listener.playDirect(movie.getEpisodes().get(which).getUrl());
                } else if (castSession != null && castSession.isConnected()) {
                    listener.castMovie(movie, movie.getEpisodes().get(which).getUrl());
                } else {
                    final CastSessionHandler handler = listener.handler;
                    // Player mode 1 opens the in-app player with the episode's title and URL; any
                    // other mode lets the user pick a player.
                    if (handler.settings.getSettings().getPlayerMode() == 1) {
                        final String url = movie.getEpisodes().get(which).getUrl();
                        listener.openPlayer(movie.getEpisodes().get(which).getTitle(), movie, movie.getEpisodes().get(which), url);
                    } else {
                        ViewUtils.showPlayerChooser(handler.context, movie, movie.getEpisodes().get(which).getUrl(), movie.getEpisodes().get(which).getTitle(), movie.getEpisodes().get(which));
                    }
                }

                break;
            default:
                final SourceItemAction sourceItemAction = (SourceItemAction) first;
                final ArrayList qualityList = (ArrayList) second;
                final Movie movie1 = (Movie) third;
                final CastSessionListener castSessionListener = sourceItemAction.listener;
                final CastSessionHandler c = castSessionListener.handler;

                Session castSession1 = j1_2.c(c.context);
                if (castSession1 != null && castSession1.isConnected()) {
                    castSessionListener.castQuality(movie1, ((QualityOption) qualityList.get(which)).url);
                    // A connected session casts the chosen quality's URL and leaves the switch,
                    // skipping the player choice below.
                    break;
                }

                final CastSessionHandler handler = castSessionListener.handler;
                // Player mode 1 shows a sheet of player options for the chosen quality; other
                // modes play the stream with the movie's name as its title.
                if (handler.settings.getSettings().getPlayerMode() == 1) {
                    final Dialog mBottomSheetDialog = new Dialog(handler.context);
                    WindowManager.LayoutParams lp = e_2.b(0, p0_2.a(mBottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(mBottomSheetDialog, lp);
                    // The sheet sits at the bottom and fills the screen in both directions; these
                    // params reach the window only through setAttributes after show.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // The layout must contain all four ids, since the views are used without null
                    // checks.
                    LinearLayout mxPlayer = (LinearLayout) mBottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout vlc = (LinearLayout) mBottomSheetDialog.findViewById(R.id.vlc);
                    LinearLayout player2 = (LinearLayout) mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) mBottomSheetDialog.findViewById(R.id.webCast);

                    // Each option's listener gets the same index which and the sheet dialog, so
                    // the quality tapped in the list carries into whichever player is then chosen.
                    vlc.setOnClickListener(
                            new StreamOptionClickListener(sourceItemAction, movie1, which, mBottomSheetDialog, 1));
                    mxPlayer.setOnClickListener(
                            new ActionClickListener7(sourceItemAction, qualityList, which, movie1, mBottomSheetDialog, 8));

                    webCast.setOnClickListener(
                            new VlcOptionClickListener(sourceItemAction, qualityList, which, movie1, mBottomSheetDialog, 7));

                    player2.setOnClickListener(
                            new DialogItemClickListener2(sourceItemAction, movie1, qualityList, which, mBottomSheetDialog, 5));

                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(lp);
                    android.support.v4.media.session.c_2.i(mBottomSheetDialog, 14, mBottomSheetDialog.findViewById(R.id.bt_close), lp);
                } else {
                    if (castSession1 != null && castSession1.isConnected()) {
                        castSessionListener.castQuality(movie1, ((QualityOption) qualityList.get(which)).url);
                    } else {
                        castSessionListener.playStream(movie1, ((QualityOption) qualityList.get(which)).url, movie1.getName());
                    }
                }
        }
    }
}
