/*
 * Click handler shared by many stream-choice dialogs: mode picks the type that owner and data are
 * cast to, and which ViewUtils launcher or listener method gets the chosen QualityOption url. Each
 * branch reads the context and app context from the owner's outer object through its this$0 or
 * this$1 fields. It then starts playback, streaming or casting and hides the dialog, except when
 * mode 9 gets an empty source list. The caller must pass an owner and data whose runtime types
 * match the mode, or the casts throw ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieServerCallback;

import java.util.ArrayList;

import app.cast.CastHelper;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import loaders.StreamLoader;
import app.media.AdSource;
import media.MediaItem2;
import model.Movie;
import player.SelectedSourceCallback;
import app.ui.search.CastSessionHandler;
import search.CastSourceCallback;
import search.PlaySourceCallback;
import series.EpisodeServerCallback;
import ads.EpisodesAdapter;
import sources.SourceList;
import streams.StreamGroup;
import app.util.ViewUtils;

public final class DialogItemClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 9 have their own cases, and any other value falls
     * to the default cast branch, which expects a SelectedSourceCallback owner and a SourceList.
     */
    public final int mode;
    public final CastHelper.CastHelperCallbacks owner;
    /**
     * The runtime type depends on mode: MediaItem2 for 0 and 8, Movie for 1 to 6, AdSource for 7,
     * and SourceList for 9 and the default.
     */
    public final Object data;
    /**
     * Holds QualityOption entries; an entry is read with get and cast, so any other element type
     * fails at the cast.
     */
    public final ArrayList list;
    /**
     * Position of the tapped entry; a value outside the list's bounds makes list.get throw before
     * anything is played.
     */
    public final int index;
    public final Dialog dialog;

    /**
     * The three constructors store the same six fields and differ only in parameter order; this
     * one takes data before list.
     */
    public DialogItemClickListener2(CastHelper.CastHelperCallbacks owner, Object data, ArrayList list, int index, Dialog dialog, int mode) {
        this.mode = mode;  this.owner = owner;  this.data = data;  this.list = list;  this.index = index;  this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ServerCallback serverCallback = (ServerCallback) owner;
                MediaItem2 item = (MediaItem2) data;
                // Context and app context come from the adapter that encloses the view holder,
                // reached through holder.this$0.
                MediaItemAdapter.ItemViewHolder holder = serverCallback.holder;
                ViewUtils.streamMediaItem(holder.this$0.context, ((QualityOption) list.get(index)).url, item, holder.this$0.appContext);
                dialog.hide(); return;
            }
            case 1: {
                RewardedAdManager.RewardAdListener.StreamsCallback streamsCallback = (RewardedAdManager.RewardAdListener.StreamsCallback) owner;
                Movie item = (Movie) data;
                RewardedAdManager.RewardAdListener listener = streamsCallback.this$1;
                // Modes 1 and 6 take the url from the first quality option whatever index is, and
                // use index only to look up an entry in the movie's episode list.
                String url = ((QualityOption) list.get(0)).url;
                EpisodeItem episode = (EpisodeItem) item.getEpisodes().get(index);
                ViewUtils.streamMovie(listener.this$0.context, url, item, listener.this$0.appContext);
                dialog.hide(); return;
            }
            case 2: {
                ItemCallbacks itemCallbacks = (ItemCallbacks) owner;
                Movie item = (Movie) data;
                RewardedAdManager.RewardAdListener listener = itemCallbacks.listener;
                // Modes 2, 3 and 4 share one shape: the chosen url and the first source of the
                // movie's first video group go to streamSource, playSource or castSource. An empty
                // video list or source group makes get(0) throw.
                ViewUtils.streamSource(listener.this$0.context, ((QualityOption) list.get(index)).url, (AdSource) ((StreamGroup) item.getVideos().get(0)).getSources().get(0), listener.this$0.appContext); dialog.hide();
                return;
            }
            case 3: {
                PlaySourceCallback playSourceCallback = (PlaySourceCallback) owner;
                Movie item = (Movie) data;
                CastSessionHandler.CastSessionListener listener = playSourceCallback.listener;
                ViewUtils.playSource(listener.this$0.context, ((QualityOption) list.get(index)).url, (AdSource) ((StreamGroup) item.getVideos().get(0)).getSources().get(0), listener.this$0.appContext); dialog.hide();
                return;
            }
            case 4: {
                CastSourceCallback castSourceCallback = (CastSourceCallback) owner;
                Movie item = (Movie) data;
                CastSessionHandler.CastSessionListener listener = castSourceCallback.listener;
                ViewUtils.castSource(listener.this$0.context, ((QualityOption) list.get(index)).url, (AdSource) ((StreamGroup) item.getVideos().get(0)).getSources().get(0), listener.this$0.appContext); dialog.hide();
                return;
            }
            case 5: {
                CastSessionHandler.CastSessionListener.StreamsCallback owner = (CastSessionHandler.CastSessionListener.StreamsCallback) this.owner;
                Movie movie = (Movie) data;
                String url = ((QualityOption) list.get(index)).url;
                String posterPath = movie.getPosterPath();
                CastSessionHandler.CastSessionListener listener = owner.this$1;
                // Mode 5 hands the movie, url and poster path to the listener's own
                // playMovieStream rather than to a ViewUtils launcher.
                listener.playMovieStream(movie, url, posterPath);
                dialog.hide();
                return;
            }
            case 6: {
                CastSessionHandler.CastSessionListener.LinksCallback owner = (CastSessionHandler.CastSessionListener.LinksCallback) this.owner;
                Movie movie = (Movie) data;
                CastSessionHandler.CastSessionListener listener = owner.this$1;
                String url = ((QualityOption) list.get(0)).url;
                EpisodeItem episode = (EpisodeItem) movie.getEpisodes().get(index);
                ViewUtils.playSerie(listener.this$0.context, url, movie, listener.this$0.appContext);
                dialog.hide();
                return;
            }
            case 7: {
                EpisodesAdapter.EpisodeViewHolder.StreamsCallback owner = (EpisodesAdapter.EpisodeViewHolder.StreamsCallback) this.owner;
                AdSource item = (AdSource) data;
                EpisodesAdapter.EpisodeViewHolder holder = owner.this$1;
                ViewUtils.streamSource(holder.this$0.context, ((QualityOption) list.get(index)).url, item, holder.this$0.appContext); dialog.hide();
                return;
            }
            case 8: {
                EpisodeServerCallback owner = (EpisodeServerCallback) this.owner;
                MediaItem2 item = (MediaItem2) data;
                String url = ((QualityOption) list.get(index)).url;
                EpisodeDetailsActivity activity = owner.activity;
                // Mode 8 passes the activity itself as the context, together with its appContext
                // field.
                ViewUtils.playMediaItem(activity, url, item, activity.appContext); dialog.hide();
                return;
            }
            case 9: {
                SerieServerCallback owner = (SerieServerCallback) this.owner; SourceList item = (SourceList) data;
                // Plays the first source with the picked url and hides the dialog.
                // An empty source list leaves the dialog showing.
                for (AdSource source : item.getSources()) {
                    SerieDetailsActivity.ServersCallback callbacks = owner.callbacks;
                    // callbacks.val$e supplies the context, and its appContext field supplies the
                    // app context.
                    ViewUtils.playSource(callbacks.val$e, ((QualityOption) list.get(index)).url, source, callbacks.val$e.appContext); dialog.hide();
                    break;
                }
                return;
            }
            default: {
                SelectedSourceCallback callback = (SelectedSourceCallback) owner;
                SourceList item = (SourceList) data;
                StreamLoader loader = callback.loader;
                // The default branch reaches its context two levels out, through
                // loader.this$1.this$0, and casts the first source of the SourceList.
                ViewUtils.castSource(loader.this$1.this$0.context, ((QualityOption) list.get(index)).url, (AdSource) item.getSources().get(0), loader.this$1.this$0.appContext);
                dialog.hide();
                return;
            }
        }
    }

    public DialogItemClickListener2(CastHelper.CastHelperCallbacks owner, ArrayList list, int index, Object data, Dialog dialog, int mode) {
        this.mode = mode;  this.owner = owner;  this.list = list;  this.index = index;  this.data = data;  this.dialog = dialog;
    }

    public DialogItemClickListener2(CastHelper.CastHelperCallbacks owner, ArrayList list, Movie item, int index, Dialog dialog, int mode) {
        this.mode = mode;  this.owner = owner;  this.list = list;  this.data = item;  this.index = index;  this.dialog = dialog;
    }
}
