/*
 * Handles a tap on one entry of a quality-choice dialog. The constructor used fixes the mode, and
 * onClick reads the QualityOption at position from qualities, sends its url to that mode's
 * handler, then hides the dialog. Mode 0 goes to the details screen's onQualitySelected and mode 2
 * to the rewarded-ad streams callback's playResolved. Mode 1 plays the url through
 * ViewUtils.playStream with the context and app context of the adapter behind the episode task.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import core.AppContext;
import app.quality.QualityOption;
import model.Movie;
import player.StreamHolder;
import app.cast.CastHelper;
import tasks.EpisodeClickTask;
import app.util.ViewUtils;
import episodes.EpisodeItem;

import java.util.ArrayList;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor: 0 for details callbacks, 1 for a stream holder, 2 for a
     * rewarded-ad streams callback. onClick casts items back to the matching type.
     */
    public final int mode;
    public final CastHelper.CastHelperCallbacks items;
    public final Movie item;
    /**
     * List of QualityOption; position indexes it, so it has to be in range when the click arrives.
     */
    public final ArrayList qualities;
    public final int position;
    /**
     * Index of the episode in the movie's videos; mode 0 passes it on to onQualitySelected.
     */
    public final int index;
    public final Dialog dialog;

    public ConfirmClickListener(int position, int index, Dialog dialog, Movie movie, ItemCallbacksImpl itemCallbacksImpl, ArrayList qualities) {
        this.mode = 0;
        this.items = itemCallbacksImpl;
        this.item = movie;
        this.qualities = qualities;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    public ConfirmClickListener(StreamHolder streamHolder, ArrayList qualities, int position, Movie movie, int index, Dialog dialog) {
        this.mode = 1;
        this.items = streamHolder;
        this.qualities = qualities;
        this.position = position;
        this.item = movie;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Player-sheet constructor of a rewarded item's qualities (the app's player row): the pick
     * plays in the app's player.
     */
    public ConfirmClickListener(int position, int index, Dialog dialog, Movie movie, RewardedAdManager.RewardAdListener.StreamsCallback streamsCallback, ArrayList qualities) {
        this.mode = 2;
        this.items = streamsCallback;
        this.item = movie;
        this.qualities = qualities;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 and 2 lands in default, and only the stream-holder constructor
        // sets such a mode (1).
        switch (this.mode) {
            case 0:
                ItemCallbacksImpl itemCallbacksImpl = (ItemCallbacksImpl) this.items;
                // Mode 0 sends both the url and the quality label of the picked entry, together
                // with index.
                String url = ((QualityOption) this.qualities.get(this.position)).url;
                String quality = ((QualityOption) this.qualities.get(this.position)).quality;
                DetailsFragment.ItemCallbacks.onQualitySelected(itemCallbacksImpl.owner, this.item, url, quality, this.index);
                // hide() takes the dialog off screen without dismissing it.
                this.dialog.hide();
                return;
            case 2:
                QualityOption picked = (QualityOption) this.qualities.get(this.position);
                // Mode 2 passes the picked url and its quality label to playResolved.
                RewardedAdManager.RewardAdListener.playResolved((RewardedAdManager.RewardAdListener.StreamsCallback) this.items, this.item, picked.url, picked.quality);
                this.dialog.hide();
                return;
            default:
                // Context and app context are reached through the task behind this stream holder,
                // via its owner's adapter.
                EpisodeClickTask task = ((StreamHolder) this.items).task;
                Context context = task.owner.adapter.context;
                String selectedUrl = ((QualityOption) this.qualities.get(this.position)).url;
                AppContext appContext = task.owner.adapter.appContext;
                EpisodeItem episodeItem = (EpisodeItem) this.item.getVideos().get(this.index);
                ViewUtils.playStream(context, selectedUrl, this.item, appContext);
                this.dialog.hide();
                return;
        }
    }
}
