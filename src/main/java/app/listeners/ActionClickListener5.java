/*
 * Turns a view click into one of fifteen behaviours picked by an integer action code. The owner
 * and data objects are cast to whatever types that branch expects. Most branches open a details or
 * settings screen with the clicked item, show a bottom, full-size dialog, or hand a request to a
 * media repository or link extractor. Callers choose the action, owner and data together when they
 * attach the listener, and a mismatched pair fails with a ClassCastException only when the click
 * happens. Action 13 builds a dialog whose go-pro button is itself an instance of this class with
 * action 14, which lands in the default branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.adapter.ExploreSearchAdapter;
import com.sellevan.ui.adapter.RecentlyWatchedAdapter;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;

import app.casts.CastDetail;
import app.categories.Genre;
import app.details.MultiArgClickListener;
import ads.EpisodeAdapter;
import app.episodes.EpisodeLoadTimer;
import app.extractor.LinkExtractor;
import app.genres.GenreAdapter;
import app.links.VideoLink;
import app.media.Episode;
import app.media.HistoryItem;
import model.Movie;
import app.media.WatchHistory;
import playback.PlaybackRequest;
import app.playback.PlayerController;
import app.player.ExtractorCallback;
import ads.SourceAdapter;
import app.player.StreamListAdapter;
import app.schedulers.SchedulerPool;
import app.streams.StreamPost;
import app.ui.GenreMoviesListAdapter;
import app.ui.ItemListAdapter;
import app.ui.MovieLinkSubscriber;
import app.ui.RewardedAdManager;
import app.ui.SerieListAdapter;
import app.util.AppConstants;
import app.util.AppTools;
import app.util.DialogHelper;
import app.util.NetworkState;

/**
 * Holds only the three constructor values, so the same instance repeats its branch on every click;
 * branches that build dialogs make a new dialog each time.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 to 13 each have their own case, and any other value,
     * such as the 14 passed by the action-13 subscribe dialog, runs the default branch that opens
     * settings.
     */
    public final int action;
    /**
     * owner is what the branch acts through (an adapter, view holder, activity, callback or
     * Context) and data is the item or dialog it acts on; both are cast per action, so their
     * runtime types must match the chosen action.
     */
    public final Object owner, data;

    public ActionClickListener5(int action, Object owner, Object data) {
        this.action = action;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends with its own return, so no case falls through into the next.
        switch (this.action) {
            case 0: {
                final StreamFragment.StreamCallbacks callbacks = (StreamFragment.StreamCallbacks) this.owner;
                final Dialog dialog = (Dialog) this.data;
                // The context is reached through the callbacks' enclosing fragment reference; the
                // settings screen is started before the dialog is dismissed, the same order used
                // by actions 10, 11 and the default.
                callbacks.this$0.context.startActivity(new Intent(callbacks.this$0.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 1: {
                // The Instagram name is checked for null, since the URL is built from
                // getInstagramName().
                final CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.owner;
                final CastDetail castDetail = (CastDetail) this.data;
                if (castDetail.getInstagramName() != null) {
                    final Uri profileUri = Uri.parse("https://www.instagram.com/" + castDetail.getInstagramName());
                    final Intent intent = new Intent("android.intent.action.VIEW", profileUri);
                    castDetailsActivity.startActivity(intent);
                    return;
                }
                // Without a name there is no profile to open, so the user gets a short toast
                // instead.
                Toast.makeText(castDetailsActivity, "No Instagram Found", Toast.LENGTH_SHORT).show();
                return;
            }

            case 2: {
                final GenreMoviesListAdapter listAdapter = (GenreMoviesListAdapter) this.owner;
                final Movie movie = (Movie) this.data;
                // Picks the details screen from the movie's type string, passing the movie in the
                // "movie" extra each time; a type other than anime, movie or serie matches no case
                // and the click does nothing, while a null type throws NullPointerException
                // because a Java string switch cannot take null.
                switch (movie.getType()) {
                    case "anime": {
                        final Intent intent = new Intent(listAdapter.context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", movie);
                        listAdapter.context.startActivity(intent);
                        break;
                    }
                    case "movie": {
                        final Intent intent = new Intent(listAdapter.context, MovieDetailsActivity.class);
                        intent.putExtra("movie", movie);
                        listAdapter.context.startActivity(intent);
                        break;
                    }
                    case "serie": {
                        final Intent intent = new Intent(listAdapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", movie);
                        listAdapter.context.startActivity(intent);
                        break;
                    }
                }
                return;
            }

            case 3: {
                final RewardedAdManager.RewardAdListener rewardAdListener = (RewardedAdManager.RewardAdListener) this.owner;
                final StreamPost post = (StreamPost) this.data;
                final RewardedAdManager manager = rewardAdListener.this$0;
                // Requests the links for the post id, turned into a string, with the API key from
                // the current settings; subscribeOn moves the work to the io scheduler, and
                // results go to a MovieLinkSubscriber that holds the reward listener.
                androidx.lifecycle.b1_2.l(manager.mediaRepository.getLinks(String.valueOf(post.getId()), manager.settingsManager.getSettings().apiKey).subscribeOn(SchedulerPool.io)).subscribe(new MovieLinkSubscriber(rewardAdListener));
                return;
            }
            case 4: {
                final SerieListAdapter.ItemViewHolder holder = (SerieListAdapter.ItemViewHolder) this.owner;
                final Movie movie = (Movie) this.data;
                // Always opens the series screen, whatever the movie's type, unlike the type-based
                // choice in action 2.
                final Intent intent = new Intent(holder.this$0.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                holder.this$0.context.startActivity(intent);
                return;
            }

            case 5: {
                final ItemListAdapter.AdapterViewHolder holder = (ItemListAdapter.AdapterViewHolder) this.owner;
                final Movie movie = (Movie) this.data;
                // Always opens the movie details screen, whatever the item's type.
                final Intent intent = new Intent(holder.this$0.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                holder.this$0.context.startActivity(intent);
                return;
            }

            case 6: {
                final GenreAdapter.ItemViewHolder holder = (GenreAdapter.ItemViewHolder) this.owner;
                final Genre genre = (Genre) this.data;
                final GenreAdapter genreAdapter = holder.this$0;
                // A fresh list adapter is made on each tap and replaces the one left on the genre
                // adapter by the previous genre dialog.
                genreAdapter.genreMoviesAdapter = new GenreMoviesListAdapter(genreAdapter.context, genreAdapter.listType);
                final Dialog dialog = new Dialog(genreAdapter.context);
                final WindowManager.LayoutParams lp = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.appcompat.widget.d_2.j(dialog, lp);
                // The dialog is anchored to the bottom and stretched to fill the window both ways;
                // these params reach the window only through the setAttributes call after show.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                final RecyclerView rv_movie = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre.getName());
                final androidx.lifecycle.MutableLiveData<String> genreId = genreAdapter.genreId;
                // The id is stored as a string, so genre 28 becomes "28"; switchMap then derives
                // the movie list from whatever genreId holds and switches to a new source whenever
                // it changes.
                genreId.setValue(String.valueOf(genre.getId()));
                final androidx.lifecycle.LiveData mapped = androidx.lifecycle.Transformations.switchMap(genreId, new com.paypal.pyplcheckout.home.viewmodel.a_2(genreAdapter, 1));
                // Using the adapter's context as lifecycle owner requires that context to be a
                // BaseActivity, otherwise the cast throws ClassCastException.
                mapped.observe((BaseActivity) genreAdapter.context, new com.paypal.pyplcheckout.events.a_2(1, holder, rv_movie));
                // Each tap creates a new mapped LiveData; without this, earlier ones would stay
                // observed by the activity and keep reacting to later genreId changes.
                dialog.setOnDismissListener(d -> mapped.removeObservers((BaseActivity) genreAdapter.context));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                android.support.v4.media.session.c_2.i(dialog, 9, dialog.findViewById(R.id.bt_close), lp);
                return;
            }
            case 7: {
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                final Movie movie = (Movie) this.data;
                // No trailer URL means nothing to play, so a toast is shown and the Wi-Fi check
                // below never runs.
                if (movie.getTrailerUrl() == null) {
                    AppTools.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.trailer_not_found));
                    return;
                }
                final String trailerUrl = movie.getTrailerUrl();
                final String title = movie.getTitle();
                final String posterPath = movie.getPosterPath();
                final String backdroppath = movie.getBackdropPath();
                // The Wi-Fi restriction applies only when the wifi_check preference is true (false
                // if never set) and the device is on mobile data, in which case a warning replaces
                // playback.
                if (movieDetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkState.isOnMobileData(movieDetailsActivity)) {
                    DialogHelper.showWifiWarning(movieDetailsActivity);
                    return;
                }
                AppTools.startTrailer(movieDetailsActivity, trailerUrl, title, posterPath, movieDetailsActivity.mediaGenre, backdroppath);
                return;
            }

            case 8: {
                final RecentlyWatchedAdapter.ItemViewHolder holder = (RecentlyWatchedAdapter.ItemViewHolder) this.owner;
                final WatchHistory history = (WatchHistory) this.data;
                // Builds a confirmation dialog for removing a watch-history entry; the delete runs
                // in DialogActionClickListener with action 3, and cancel uses DialogCloseListener2
                // with action 8.
                final Dialog dialog = new Dialog(holder.this$0.context);
                final WindowManager.LayoutParams attributes = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.appcompat.widget.d_2.j(dialog, attributes);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                final TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView messageView = (TextView) dialog.findViewById(R.id.text_overview_label);
                titleView.setText(history.getTitle());
                // The message is the confirmation string, one space, the entry's title, then the
                // from-history string joined with no separator added here.
                messageView.setText(holder.this$0.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history.getTitle() + holder.this$0.context.getString(R.string.from_your_history));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionClickListener(holder, history, dialog, 3));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCloseListener2(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                androidx.fragment.app.a_2.m(dialog, 11, dialog.findViewById(R.id.bt_close), attributes);
                return;
            }

            case 9: {
                // Same confirmation dialog as action 8 but for a search-history item; only the
                // holder type and the listener action codes 4, 10 and 12 differ.
                final ExploreSearchAdapter.ItemViewHolder holder = (ExploreSearchAdapter.ItemViewHolder) this.owner;
                final HistoryItem historyItem = (HistoryItem) this.data;
                final Dialog dialog = new Dialog(holder.this$0.context);
                final WindowManager.LayoutParams attributes = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.appcompat.widget.d_2.j(dialog, attributes);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                final TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView messageView = (TextView) dialog.findViewById(R.id.text_overview_label);
                titleView.setText(historyItem.getTitle());
                messageView.setText(holder.this$0.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + historyItem.getTitle() + holder.this$0.context.getString(R.string.from_your_history));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionClickListener(holder, historyItem, dialog, 4));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCloseListener2(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                androidx.fragment.app.a_2.m(dialog, 12, dialog.findViewById(R.id.bt_close), attributes);
                return;
            }

            case 10: {
                final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                final Dialog dialog = (Dialog) this.data;
                // Here the player activity itself serves as the context that starts the settings
                // screen.
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog.dismiss();
                return;
            }

            case 11: {
                // Accepts any Context as owner, so callers outside an adapter or the player can
                // reuse the settings shortcut.
                final Context context = (Context) this.owner;
                final Dialog dialog = (Dialog) this.data;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }

            case 12: {
                final SourceAdapter.SourceViewHolder holder = (SourceAdapter.SourceViewHolder) this.owner;
                final VideoLink videoLink = (VideoLink) this.data;
                // Three ways to play a source are tried in order: embed 1 opens the link in
                // EmbedActivity, else supported hosts 1 sends it through the link extractor, else
                // the link is played directly in the player.
                if (videoLink.getEmbed() == 1) {
                    final SourceAdapter adapter = holder.this$0;
                    final String link = videoLink.getLink();
                    final Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    adapter.context.startActivity(intent);
                    return;
                }
                if (videoLink.getSupportedHosts() == 1) {
                    final LinkExtractor extractor = new LinkExtractor(holder.this$0.context);
                    // The extractor's static apiKey is replaced only when the settings carry an
                    // extractor key and the g0_2.o check on the settings manager is false, while
                    // baseKey is set on every call; both are static, so later LinkExtractor
                    // instances see them too.
                    if (holder.this$0.settingsManager.getSettings().getExtractorKey() != null) {
                        if (!androidx.fragment.app.g0_2.o(holder.this$0.settingsManager)) {
                            LinkExtractor.apiKey = holder.this$0.settingsManager.getSettings().getExtractorKey();
                        }
                    }
                    LinkExtractor.baseKey = AppConstants.EXTRACTOR_KEY;
                    // The callback, which holds the holder and the chosen link, is attached before
                    // extract() starts, so it is in place when results arrive.
                    extractor.listener = new ExtractorCallback(holder, videoLink);
                    extractor.extract(videoLink.getLink());
                    return;
                }
                // Direct play requires the adapter's context to be the EasyPlexMainPlayer; it
                // copies the current title's metadata from the player controller and swaps in only
                // this source's link and server.
                final PlayerController controller = ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController();
                final String mediaId = controller.getMediaId();
                final String mediaType = ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getMediaType();
                final String subtitle = ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getSubtitle();
                final String mediaName = ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getMediaName();
                final String releasedyear = String.valueOf(((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getEpisodeNumber());
                // The null arguments leave those request fields unset, and the episode number goes
                // in as a string, e.g. 3 becomes "3"; the request is stored in currentMedia before
                // playback, and the episode list is hidden through playerContext, which must also
                // be an EasyPlexMainPlayer.
                final PlaybackRequest media = PlaybackRequest.create(mediaId, mediaType, mediaName, subtitle, ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getPosterPath(), videoLink.getLink(), releasedyear, null, null, null, null, null, null, null, null, null, ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getEpisodeName(), videoLink.getServer(), ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getSeasonId(), ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getSeasonNumber(), ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().episodePosition.value, ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().episodeId.value, ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getBackdrop(), null, ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().imdbId.value, ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getVoteAverage(), ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().getDrmLicense(), ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController().mediaGenre.value);
                ((EasyPlexMainPlayer) holder.this$0.context).playMedia(holder.this$0.currentMedia = media);
                ((EasyPlexMainPlayer) holder.this$0.playerContext).hideEpisodes();
                return;
            }

            case 13: {
                final EpisodeAdapter.ItemViewHolder held10 = (EpisodeAdapter.ItemViewHolder) this.owner;
                final Episode results2 = (Episode) this.data;
                int e = EpisodeAdapter.ItemViewHolder.initState;
                // Checks run in this order: a premium episode plays at once, after the ad manager
                // is reset, when c_2.c(authManager) returns 1; otherwise a webview-loading setting
                // of 1 shows a loading dialog driven by an EpisodeLoadTimer; otherwise the tests
                // below choose between the ads dialog, direct play and the premium-only notice.
                if (results2.getPremium() == 1) {
                    final EpisodeAdapter season_3 = held10.this$0;
                    if (android.support.v4.media.c_2.c(season_3.authManager) == 1) {
                        season_3.adManager.reset();
                        held10.playEpisode(results2);
                        return;
                    }
                }
                if (held10.this$0.settingsManager.getSettings().getWebviewLoading() == 1) {
                    final Dialog dialog12 = androidx.appcompat.widget.l1_2.e(held10.this$0.context, 1, R.layout.episode_webview, false);
                    final WindowManager.LayoutParams attributes3 = android.support.v4.media.e_2.b(0, dialog12.getWindow());
                    androidx.appcompat.widget.d_2.j(dialog12, attributes3);
                    attributes3.gravity = Gravity.BOTTOM;
                    attributes3.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes3.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The timer is started before the dialog shows and is kept on the adapter in
                    // countDownTimer; it receives both the dialog and the episode.
                    held10.this$0.countDownTimer = new EpisodeLoadTimer(held10, dialog12, results2).start();
                    dialog12.show();
                    dialog12.getWindow().setAttributes(attributes3);
                    return;
                }
                // For a non-premium episode with ads-to-unlock on and the auth check at 0, the
                // dialog offers watching an ad (MultiArgClickListener action 5), the go-pro button
                // (action 14 of this class, which opens settings) and close
                // (PlayerDialogCloseListener action 16).
                if (held10.this$0.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && results2.getPremium() != 1 && android.support.v4.media.c_2.c(held10.this$0.authManager) == 0) {
                    final EpisodeAdapter episode_3 = held10.this$0;
                    final Dialog dialog13 = androidx.appcompat.widget.l1_2.e(episode_3.context, 1, R.layout.dialog_subscribe, false);
                    final WindowManager.LayoutParams attributes4 = android.support.v4.media.e_2.b(0, dialog13.getWindow());
                    androidx.appcompat.widget.d_2.j(dialog13, attributes4);
                    attributes4.gravity = Gravity.BOTTOM;
                    attributes4.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes4.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog13.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiArgClickListener(5, held10, results2, dialog13));
                    dialog13.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener5(14, held10, dialog13));
                    dialog13.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(dialog13, 16));
                    dialog13.show();
                    dialog13.getWindow().setAttributes(attributes4);
                    return;
                }
                // With ads-to-unlock off, an episode whose premium value is 0 plays without
                // further checks.
                if (held10.this$0.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && results2.getPremium() == 0) {
                    held10.playEpisode(results2);
                    return;
                }
                // Reached, for example, with ads-to-unlock 1, premium 0 and the auth check at 1:
                // the ads branch needs the check at 0 and the previous test needs ads off, so
                // playback starts here.
                if (android.support.v4.media.c_2.c(held10.this$0.authManager) == 1 && results2.getPremium() == 0) {
                    held10.playEpisode(results2);
                    return;
                }
                // Any case left over, such as a premium episode while the auth check is not 1,
                // ends with the premium-only notice.
                DialogHelper.showPremiumOnly(held10.this$0.context);
                return;
            }

            default: {
                // Reached by action 14, which the action-13 subscribe dialog attaches to its
                // go-pro button, and by any other unlisted code; it opens settings, then dismisses
                // the dialog passed as data.
                final EpisodeAdapter.ItemViewHolder holder = (EpisodeAdapter.ItemViewHolder) this.owner;
                final Dialog dialog = (Dialog) this.data;
                holder.this$0.context.startActivity(new Intent(holder.this$0.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
        }
    }
}
