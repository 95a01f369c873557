/*
 * Reacts to a choice in a quality list dialog, where the clicked index i selects the QualityOption
 * whose URL is played. Mode 0 serves the cast path: a connected cast session casts the stream.
 * Otherwise the player-chooser setting decides between a bottom sheet of players (VLC, MX Player,
 * web cast, built-in) and direct playback of the episode at position. Mode 1 serves the
 * stream-callback path with the same choice between sheet and direct playback, passing the
 * response, details and episode index along. The Object fields are cast back per mode, so the
 * constructor used fixes their types.
 */
package app.ui.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.p0_2;
import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;

import java.util.ArrayList;

import app.responses.CommentsResponse;
import app.listeners.DialogActionListener2;
import app.listeners.DismissDialogListener;
import app.player.stream.IndexedDismissClickListener;
import app.player.stream.ListFragment;
import app.player.stream.StreamQualityCallback;
import app.ui.DialogChoiceClickListener;
import app.ui.DialogItemClickListener;
import app.ui.SourceClickListener;
import dialogs.PlayerChooser;
import episodes.EpisodeItem;
import app.media.AnimeDetails;
import model.Movie;
import app.quality.QualityOption;

public final class PlayerDialogClickListener
        implements DialogInterface.OnClickListener
{
    /**
     * 0 for the cast-session constructor and 1 for the stream-callback one; any other value runs
     * the default branch.
     */
    public final int mode;
    public final PlayerChooser.Host owner;
    public final Object payload;
    public final ArrayList items;
    public final Object source;
    /**
     * The episode index within the movie or details, not the quality index, which arrives from the
     * click as i.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        int currentMode = mode;
        Object sourceValue = source;
        Object payloadValue = payload;
        PlayerChooser.Host host = owner;
        switch(currentMode)
        {
        case 0:
        {
            CastSessionHandler.CastSessionListener.CastSessionHolder castHolder = (CastSessionHandler.CastSessionListener.CastSessionHolder)host;
            Movie movie = (Movie)payloadValue;
            ArrayList arraylist = items;
            EpisodeItem episode = (EpisodeItem)sourceValue;
            int sourceIndex = position;
            CastSessionHandler.CastSessionListener listener = castHolder.listener;
            Session session = j1_2.c(listener.handler.context);
            // When a session exists and is connected, casting takes precedence; the chooser sheet
            // and local playback are reached only otherwise.
            if(session != null && session.isConnected())
            {
                listener.startCasting(movie, ((QualityOption)arraylist.get(i)).url);
            } else
            {
                CastSessionHandler handler = listener.handler;
                // When the player-chooser setting is 1, a bottom sheet of players is shown; any
                // other value leads to direct playback.
                if(handler.appContext.getSettings().getPlayerChooser() == 1)
                {
                    Dialog dialog = new Dialog(handler.context);
                    WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // and is anchored to the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    View vlcView = (LinearLayout)dialog.findViewById(R.id.vlc);
                    View mxPlayerView = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                    View easyplexView = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                    View webCastView = (LinearLayout)dialog.findViewById(R.id.webCast);
                    // Every player option receives the same clicked index i and the same dialog,
                    // so each reads the same QualityOption and can hide the sheet after launching.
                    vlcView.setOnClickListener(new VlcPlayerClickListener(castHolder, arraylist, i, movie, episode, dialog));
                    mxPlayerView.setOnClickListener(new MxPlayerClickListener(i, sourceIndex, dialog, movie, castHolder, arraylist));
                    webCastView.setOnClickListener(new WebCastClickListener(i, sourceIndex, dialog, movie, castHolder, arraylist));
                    easyplexView.setOnClickListener(new SourceClickListener(i, sourceIndex, dialog, movie, castHolder, arraylist));
                    // The layout params are applied to the window after show(); the show and apply
                    // pair runs again once the close button is wired.
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else
                if(session != null && session.isConnected())
                {
                    listener.startCasting(movie, ((QualityOption)arraylist.get(i)).url);
                } else
                {
                    // Direct playback passes the id of the episode at position, so position must
                    // index into the movie's episode list.
                    CastSessionHandler.CastSessionListener.startPlayback(listener, movie, ((QualityOption)arraylist.get(i)).url, ((EpisodeItem)movie.getEpisodeItems().get(sourceIndex)).getId());
                }
            }
            return;
        }
        default:
        {
            StreamQualityCallback callback = (StreamQualityCallback)host;
            ArrayList arraylist = items;
            CommentsResponse response = (CommentsResponse)payloadValue;
            AnimeDetails anime = (AnimeDetails)sourceValue;
            int sourceIndex = position;
            ListFragment.ActivityTagHolder.ActivityTagHolderAlt tagHolder = callback.holder;
            // Unlike mode 0, this branch checks no cast session; only the chooser setting decides.
            int playerChooser = tagHolder.listener.handler.appContext.getSettings().getPlayerChooser();
            ListFragment.ActivityTagHolder holderListener = tagHolder.listener;
            if(playerChooser == 1)
            {
                Dialog dialog = new Dialog(holderListener.handler.context);
                WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View vlcView = (LinearLayout)dialog.findViewById(R.id.vlc);
                View mxPlayerView = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                View easyplexView = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                View webCastView = (LinearLayout)dialog.findViewById(R.id.webCast);
                vlcView.setOnClickListener(new DialogItemClickListener(callback, arraylist, i, response, dialog));
                mxPlayerView.setOnClickListener(new DialogChoiceClickListener(callback, arraylist, i, response, dialog, 6));
                webCastView.setOnClickListener(new app.listeners.MxPlayerClickListener(callback, arraylist, i, response, dialog, 9));
                // The built-in option also receives the details and the episode index, which the
                // other three options do not get.
                easyplexView.setOnClickListener(new IndexedDismissClickListener(callback, response, anime, sourceIndex, arraylist, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener2(dialog, 16));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else
            {
                // Passes the response, details and episode index together with the URL of the
                // clicked quality.
                ListFragment.ActivityTagHolder.startPlayback(holderListener, response, anime, sourceIndex, ((QualityOption)arraylist.get(i)).url);
            }
            return;
        }
        }
    }

    public PlayerDialogClickListener(CastSessionHandler.CastSessionListener.CastSessionHolder castsessionholder, Movie movie, ArrayList arraylist, EpisodeItem episodeitem, int i)
    {
        mode = 0;
        owner = castsessionholder;
        payload = movie;
        items = arraylist;
        source = episodeitem;
        position = i;
    }

    public PlayerDialogClickListener(StreamQualityCallback callback, ArrayList arraylist, CommentsResponse commentsresponse, AnimeDetails animedetails, int i)
    {
        mode = 1;
        owner = callback;
        items = arraylist;
        payload = commentsresponse;
        source = animedetails;
        position = i;
    }
}
