package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.DetailsHost2;
import app.ui.RewardedAdManager;
import app.util.ViewUtils;
import model.Movie;

/**
 * The MX Player option of a player-choice dialog: opens the picked quality's link in MX Player,
 * then hides the dialog.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final DetailsHost2 host;
    public final ArrayList links;
    public final int index;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;
    // Set when the dialog was built for an episode's streams (QualitySelectionCallback2): the
    // episode at index of source is played in the app's player.
    public final QualitySelectionCallback2 episodeCallback;
    public final app.media.AdSource source;

    public MxPlayerClickListener(DetailsHost2 host, ArrayList links, int index, Movie movie, Dialog dialog, int kind) {
        this.host = host;
        this.links = links;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
        this.episodeCallback = null;
        this.source = null;
    }

    // Set when the dialog was built for a download row's qualities (StreamChoiceClickListener3):
    // the picked quality of item opens in MX Player.
    public app.ui.QualityFetchCallback fetchCallback;
    public media.MediaItem2 item;

    public MxPlayerClickListener(app.ui.QualityFetchCallback fetchCallback, ArrayList links, int index, media.MediaItem2 item, Dialog dialog, int kind) {
        this((DetailsHost2) null, links, index, null, dialog, kind);
        this.fetchCallback = fetchCallback;
        this.item = item;
    }

    // Set when the dialog was built for a search result's qualities (ClickDispatcher): the
    // picked quality of movie opens in MX Player from the search list's screen.
    public app.ui.search.CastSessionHandler.CastSessionListener.CastHolder castHolder;

    public MxPlayerClickListener(app.ui.search.CastSessionHandler.CastSessionListener.CastHolder castHolder, ArrayList links, int index, Movie movie, Dialog dialog, int kind) {
        this((DetailsHost2) null, links, index, movie, dialog, kind);
        this.castHolder = castHolder;
    }

    public MxPlayerClickListener(QualitySelectionCallback2 episodeCallback, app.media.AdSource source, int index, ArrayList links, Dialog dialog) {
        this.host = null;
        this.links = links;
        this.index = index;
        this.movie = null;
        this.dialog = dialog;
        this.kind = 0;
        this.episodeCallback = episodeCallback;
        this.source = source;
    }

    // Set when the dialog was built for a history row's stream (PlayerDialogClickListener mode 1):
    // the picked quality opens in MX Player with the first source of response.
    public app.player.stream.DialogVlcListener streamHost;
    public app.responses.CommentsResponse response;

    public MxPlayerClickListener(app.player.stream.DialogVlcListener streamHost, ArrayList links, int index, app.responses.CommentsResponse response, Dialog dialog, int kind) {
        this((DetailsHost2) null, links, index, null, dialog, kind);
        this.streamHost = streamHost;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        if (streamHost != null) {
            app.player.stream.ListFragment list = streamHost.owner.holder.fragment;
            ViewUtils.startMxPlayer(list.context, ((QualityOption) links.get(index)).url,
                    response.getSources().get(0), list.settingsManager);
            dialog.hide();
            return;
        }
        if (episodeCallback != null) {
            // The first quality, as when no player is offered.
            episodeCallback.callbacks.startStream(index, source, (app.media.Episode) source.getVideos().get(index), ((QualityOption) links.get(0)).url);
            dialog.hide();
            return;
        }
        if (castHolder != null) {
            app.ui.search.CastSessionHandler handler = castHolder.sessionListener.handler;
            ViewUtils.startMxPlayer(handler.context, ((QualityOption) links.get(index)).url, movie, handler.settings);
            dialog.hide();
            return;
        }
        if (fetchCallback != null) {
            app.ui.DownloadScreen screen = fetchCallback.parent.outer;
            ViewUtils.startMxPlayer(screen.context, ((QualityOption) links.get(index)).url, item, screen.settingsManager);
            dialog.hide();
            return;
        }
        RewardedAdManager manager = host.adListener.manager;
        ViewUtils.startMxPlayer(manager.context, ((QualityOption) links.get(index)).url, movie, manager.settingsManager);
        dialog.hide();
    }
}
