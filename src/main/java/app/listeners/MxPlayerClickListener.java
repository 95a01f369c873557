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

    @Override
    public void onClick(View view) {
        if (episodeCallback != null) {
            // The first quality, as when no player is offered.
            episodeCallback.callbacks.startStream(index, source, (app.media.Episode) source.getEpisodes().get(index), ((QualityOption) links.get(0)).url);
            dialog.hide();
            return;
        }
        RewardedAdManager manager = host.adListener.manager;
        ViewUtils.startMxPlayer(manager.context, ((QualityOption) links.get(index)).url, movie, manager.settingsManager);
        dialog.hide();
    }
}
