/*
 * Handles a tap on one quality in a player sheet and sends its url to the target chosen by the
 * constructor. Mode 0 plays it in-app for a details item, and mode 1 casts it with the episode's
 * server name. Mode 2 goes to ViewUtils.startMxPlayer with the rewarded-ad manager's context and
 * settings, and mode 3 starts playback for a search result with the episode item's id. The
 * callback is kept in item as a CastHelperCallbacks and cast back per mode; mode 3 keeps its
 * holder in castSessionHolder instead and leaves item null. Every branch hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.player.stream.CastQualityCallback;
import app.ui.search.CastSessionHandler;
import core.AppContext;
import app.quality.QualityOption;
import model.Movie;
import app.cast.CastHelper;
import app.util.ViewUtils;
import episodes.EpisodeItem;

import java.util.ArrayList;

public final class SourceClickListener implements View.OnClickListener {
    /**
     * 0 details, 1 cast, 2 rewarded streams, 3 search result; each value comes from a different
     * constructor.
     */
    public final int mode;
    public final CastHelper.CastHelperCallbacks item;
    public final ArrayList items;
    /**
     * Index into items of the chosen QualityOption.
     */
    public final int position;
    public final Movie movie;
    /**
     * Episode index: into getEpisodeItems in mode 3, and into getVideos in modes 0 and 1.
     */
    public final int index;
    public final Dialog dialog;

    public SourceClickListener(int i, int i2, Dialog dialog, Movie movie, ItemCallbacksImpl itemCallbacksImpl, ArrayList arrayList) {
        this.mode = 0;
        this.item = itemCallbacksImpl;
        this.items = arrayList;
        this.position = i;
        this.movie = movie;
        this.index = i2;
        this.dialog = dialog;
    }

    public SourceClickListener(int i, int i2, Dialog dialog, Movie movie, CastQualityCallback castQualityCallback, ArrayList arrayList) {
        this.mode = 1;
        this.item = castQualityCallback;
        this.movie = movie;
        this.items = arrayList;
        this.position = i;
        this.index = i2;
        this.dialog = dialog;
    }

    /**
     * Player-sheet constructor of a rewarded item's qualities (the MX Player row): the pick opens
     * in MX Player.
     */
    public SourceClickListener(int i, int i2, Dialog dialog, Movie movie, RewardedAdManager.RewardAdListener.StreamsCallback streamsCallback, ArrayList arrayList) {
        this.mode = 2;
        this.item = streamsCallback;
        this.movie = movie;
        this.items = arrayList;
        this.position = i;
        this.index = i2;
        this.dialog = dialog;
    }

    /** Set when the sheet was built for a search result (PlayerDialogClickListener mode 0). */
    public CastSessionHandler.CastSessionListener.CastSessionHolder castSessionHolder;

    /**
     * Player-sheet constructor of a search result's qualities (the in-app player row): the pick
     * plays in the app's player as the index-th episode of the movie.
     */
    public SourceClickListener(int i, int i2, Dialog dialog, Movie movie, CastSessionHandler.CastSessionListener.CastSessionHolder castSessionHolder, ArrayList arrayList) {
        this.mode = 3;
        // item stays null here, and the mode 3 branch reads castSessionHolder instead.
        this.item = null;
        this.castSessionHolder = castSessionHolder;
        this.movie = movie;
        this.items = arrayList;
        this.position = i;
        this.index = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 1, from the cast-callback constructor, is left for default.
        switch (this.mode) {
            case 3:
                CastSessionHandler.CastSessionListener.startPlayback(this.castSessionHolder.listener, this.movie,
                        ((QualityOption) this.items.get(this.position)).url,
                        ((EpisodeItem) this.movie.getEpisodeItems().get(this.index)).getId());
                this.dialog.hide();
                return;
            case 0:
                DetailsFragment.ItemCallbacks itemCallbacks = ((ItemCallbacksImpl) this.item).owner;
                Context context = itemCallbacks.outer.context;
                String url = ((QualityOption) this.items.get(this.position)).url;
                AppContext appContext = itemCallbacks.outer.appContext;
                EpisodeItem episodeItem = (EpisodeItem) this.movie.getVideos().get(this.index);
                ViewUtils.playStream(context, url, this.movie, appContext);
                this.dialog.hide();
                return;
            case 2:
                // this$1 leads from the streams callback to its enclosing listener, whose manager
                // supplies the context and settings manager.
                RewardedAdManager manager = ((RewardedAdManager.RewardAdListener.StreamsCallback) this.item).this$1.manager;
                ViewUtils.startMxPlayer(manager.context, ((QualityOption) this.items.get(this.position)).url, this.movie, manager.settingsManager);
                this.dialog.hide();
                return;
            default:
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.item;
                String selectedUrl = ((QualityOption) this.items.get(this.position)).url;
                // The server name of the videos entry at index goes to playOnCast with the
                // selected url.
                String serverName = ((EpisodeItem) this.movie.getVideos().get(this.index)).getServerName();
                CastSessionHandler.CastSessionListener.playOnCast(castQualityCallback.owner, this.movie, selectedUrl, serverName);
                this.dialog.hide();
                return;
        }
    }
}
