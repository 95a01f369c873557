/*
 * Handles a click in a choice dialog by switching on `kind` to one of nine actions. Each action
 * casts the stored `target`, `list` and `source` objects to the types that kind expects, then
 * starts playback through `ViewUtils` or starts a download through a task. Afterwards it hides or
 * dismisses the dialog. Every field is set once in the constructor. The creator must pair each
 * `kind` with objects of the matching types, or the casts in `onClick` throw `ClassCastException`.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sellevan.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.ads.StreamOptionsScreen;
import app.downloads.DownloadsAdapter;
import episodes.EpisodeItem;
import model.Movie;
import app.player.stream.CastQualityCallback;
import app.player.stream.ListFragment;
import app.quality.QualityOption;
import app.seasons.Season;
import core.AppContext;
import app.media.AdSource;
import media.MediaItem2;
import app.ui.RewardPresenter;
import app.ui.QualitySelectionCallback;
import app.ui.QualitySelectionCallback3;
import app.ui.RewardedAdManager;
import app.ui.ServerHolder;
import app.ui.ServerAdapter;
import app.util.ViewUtils;

public final class ActionClickListener6 implements View.OnClickListener {

    /**
     * Selects the branch in `onClick`. Values 0 to 7 have their own cases, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The object whose outer context and settings the branch reads: a callback, holder, task or
     * activity, depending on `kind`.
     */
    public final Object target;
    /**
     * For most kinds this is a list of quality options. Kind 5 stores an episode item here and
     * kind 7 a URL string.
     */
    public final Object list;
    /**
     * The media object passed with the URL. Its type depends on `kind`, and kind 7 never reads it.
     */
    public final Object source;
    /**
     * The dialog closed after the action runs, so the user returns to the screen beneath it.
     */
    public final Dialog dialog;

    /**
     * Stores the arguments unchecked, so a wrong type only fails later, when the click arrives.
     */
    public ActionClickListener6(Object target, Object list, Object source, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.list = list;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every branch returns after closing the dialog. A cast or index failure throws before
        // that point and leaves the dialog open.
        switch (this.kind) {
            case 0: {
                QualitySelectionCallback2 callback = (QualitySelectionCallback2) this.target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.list;
                AdSource adSource = (AdSource) this.source;
                StreamFragment.StreamCallbacks holder = callback.parent;
                // Plays only the first quality option, so an empty list throws
                // `IndexOutOfBoundsException`. The context and settings come from the fragment
                // that encloses the callback.
                ViewUtils.startPlayback(holder.this$0.context, options.get(0).url, adSource,
                        holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 1: {
                ServerHolder serverHolder = (ServerHolder) this.target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.list;
                MediaItem2 mediaItem = (MediaItem2) this.source;
                ServerAdapter.ServerCallback holder = serverHolder.callback;
                ViewUtils.startMediaPlayback(holder.this$0.context, options.get(0).url, mediaItem,
                        holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 2: {
                QualitySelectionCallback3 callback = (QualitySelectionCallback3) this.target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.list;
                Movie movie = (Movie) this.source;
                RewardedAdManager.RewardAdListener listener = callback.owner;
                // The media argument is not the movie itself but the first source of its first
                // season. A movie with no seasons, or a first season with no sources, throws here.
                ViewUtils.startExternalPlayback(listener.this$0.context, options.get(0).url,
                        (AdSource) ((Season) movie.getSeasons().get(0)).getSources().get(0),
                        listener.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 3: {
                RewardedAdManager.RewardAdListener.Item item = (RewardedAdManager.RewardAdListener.Item) this.target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.list;
                Movie movie = (Movie) this.source;
                RewardedAdManager.RewardAdListener listener = item.this$1;
                // Same path as kind 2, but uses `startPlayback` instead of
                // `startExternalPlayback`. The listener is reached through the item's outer
                // reference.
                ViewUtils.startPlayback(listener.this$0.context, options.get(0).url,
                        (AdSource) ((Season) movie.getSeasons().get(0)).getSources().get(0),
                        listener.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 4: {
                QualitySelectionCallback callback = (QualitySelectionCallback) this.target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.list;
                MediaItem2 mediaItem = (MediaItem2) this.source;
                RewardPresenter.MovieCallbacks holder = callback.presenter;
                ViewUtils.startExternalMediaPlayback(holder.this$0.context, options.get(0).url, mediaItem,
                        holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 5: {
                DownloadsAdapter.DownloadTask task = (DownloadsAdapter.DownloadTask) this.target;
                EpisodeItem episodeItem = (EpisodeItem) this.list;
                // Here `list` and `source` carry the episode and a string rather than quality
                // options. The task receives both unchanged.
                String text = (String) this.source;
                task.startDownload(episodeItem, text);
                // Only this branch uses `dismiss`. It removes the dialog, whereas `hide` in the
                // other branches keeps it available to be shown again.
                this.dialog.dismiss();
                return;
            }
            case 6: {
                app.ads.QualitySelectionCallback callback = (app.ads.QualitySelectionCallback) this.target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.list;
                AdSource adSource = (AdSource) this.source;
                StreamOptionsScreen.StreamPlaybackController holder = callback.section;
                ViewUtils.startCastPlayback(holder.this$0.context, options.get(0).url, adSource,
                        holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 7: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                // The URL comes straight from `list`, with no quality list involved. The movie and
                // settings are read from the activity itself.
                ViewUtils.startMoviePlayback(activity, (String) this.list, activity.movie, activity.settingsManager);
                this.dialog.hide();
                return;
            }
            // Reached by kind 8 and by any value outside 0 to 8. The owner's outer context is two
            // levels up, through the `this$1` and `this$0` references.
            default: {
                CastQualityCallback callback = (CastQualityCallback) this.target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.list;
                Movie movie = (Movie) this.source;
                ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent parent = callback.owner;
                Context context = parent.this$1.this$0.context;
                String url = options.get(0).url;
                AppContext settingsManager = parent.this$1.this$0.settingsManager;
                // Plays the first episode item of the movie, so a movie without episode items
                // throws here.
                ViewUtils.startEpisodePlayback(context, url, movie, (EpisodeItem) movie.getEpisodeItems().get(0));
                this.dialog.hide();
                return;
            }
        }
    }
}
