/*
 * Handles a tap in an episode's quality dialog. Mode 0 plays the chosen quality's url as a
 * details-screen episode via ViewUtils.playEpisodeStream. Mode 1 hands the first quality's url to
 * the episode list's playAnimeEpisode. Each constructor stores the holder, the quality list, the
 * movie and one extra object whose type matches its mode, and each branch hides the dialog after
 * starting playback.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import core.AppContext;
import app.quality.QualityOption;
import app.media.AnimeDetails;
import model.Movie;
import app.listeners.EpisodeListAdapter;
import player.StreamHolder;
import app.cast.CastHelper;
import app.util.ViewUtils;
import episodes.EpisodeItem;

public final class DialogActionListener implements View.OnClickListener {
    // 0: quality chosen for a details episode, 1: quality chosen for an anime episode
    public final int mode;
    /**
     * Details callbacks in mode 0, a stream holder in mode 1; onClick casts by mode.
     */
    public final CastHelper.CastHelperCallbacks holder;
    public final ArrayList items;
    /**
     * In mode 0 this indexes items to pick the quality; in mode 1 it is passed as is to
     * playAnimeEpisode.
     */
    public final int position;
    public final Movie item;
    /**
     * An EpisodeItem in mode 0 and AnimeDetails in mode 1; a mismatch with the mode would make the
     * cast in onClick throw ClassCastException.
     */
    public final Object data;
    public final Dialog dialog;

    public DialogActionListener(ItemCallbacksImpl itemCallbacksImpl, ArrayList arrayList, int i, Movie movie, EpisodeItem episodeItem, Dialog dialog) {
        this.mode = 0;
        this.holder = itemCallbacksImpl;
        this.items = arrayList;
        this.position = i;
        this.item = movie;
        this.data = episodeItem;
        this.dialog = dialog;
    }

    public DialogActionListener(StreamHolder streamHolder, Movie movie, int i, AnimeDetails animeDetails, ArrayList arrayList, Dialog dialog) {
        this.mode = 1;
        this.holder = streamHolder;
        this.item = movie;
        this.position = i;
        this.data = animeDetails;
        this.items = arrayList;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ItemCallbacksImpl itemCallbacksImpl = (ItemCallbacksImpl) this.holder;
                EpisodeItem episodeItem = (EpisodeItem) this.data;
                DetailsFragment.ItemCallbacks itemCallbacks = itemCallbacksImpl.owner;
                Context context = itemCallbacks.outer.context;
                String url = ((QualityOption) this.items.get(this.position)).url;
                AppContext appContext = itemCallbacks.outer.appContext;
                ViewUtils.playEpisodeStream(context, url, this.item, episodeItem);
                this.dialog.hide();
                return;
            default:
                StreamHolder streamHolder = (StreamHolder) this.holder;
                AnimeDetails animeDetails = (AnimeDetails) this.data;
                // This branch reads items.get(0) whatever was tapped, so an empty list throws
                // IndexOutOfBoundsException here.
                EpisodeListAdapter.EpisodeViewHolder.playAnimeEpisode(streamHolder.task.owner, this.item, this.position, animeDetails, ((QualityOption) this.items.get(0)).url);
                this.dialog.hide();
                return;
        }
    }
}
