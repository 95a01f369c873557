/*
 * Dispatches a view click to one of fifteen numbered behaviours or a default, chosen by an integer
 * action code. The target and argument objects must have the runtime types that code expects.
 * Branches open detail screens for a tapped Movie and build dialogs for reviews, download choices,
 * genre listings, episode unlocking and subscription cancellation. Others toggle favorite or
 * watchlist state, either through the server API or the local watchlist table, scheduling that
 * work on background schedulers. The genre branch ties a LiveData observation to its dialog
 * through observeWhileShown, which detaches the observer when the dialog is dismissed.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.e_2;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.datastore.preferences.protobuf.s0_2;
import androidx.fragment.app.g0_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.a.p0_2;
import com.my.target.common.menu.MenuAction;
import com.my.target.g_2;
import com.paypal.pyplcheckout.home.view.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.home.view.adapters.c_2;
import com.paypal.pyplcheckout.home.view.customviews.CardUiModel;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.viewmodels.SerieDetailViewModel;
import com.xw.repo.BubbleSeekBar;

import repository.DetailsRepository;

import model.Movie;
import app.models.WatchlistEntry;
import episodes.EpisodeItem;
import media.MediaItem2;
import app.categories.Genre;
import app.models.plan.PlanDetails;

import app.listeners.DialogActionListener2;
import app.listeners.PlayerDialogCloseListener;
import app.listeners.DialogCloseListener2;
import app.listeners.DismissDialogListener;
import app.listeners.SimpleDismissListener;
import app.listeners.UnlockClickListener;

import app.ui.MediaAdapter;
import app.ui.ContentAdapter;
import app.ui.GenreMoviesListAdapter;
import app.ui.SeriesAdapter;

import app.dialogs.CastItem;
import app.dialogs.CastListener;
import app.dialogs.MultiActionClickListener;

import app.review.StorySeekBarListener;
import app.review.CharactersSeekBarListener;
import app.review.MotionDesignSeekBarListener;
import app.review.MusicSeekBarListener;
import app.review.SubmitReviewClickListener;

import app.favorites.FavoritesAdapter;
import app.favorites.FavoriteRemovedObserver;

import app.ads.RemoveFavoriteObserver;
import app.ads.AddFavoriteObserver;
import app.ads.RelatedSeriesAdapter;

import app.downloads.DownloadsAdapter;
import app.downloads.DownloadFragment;
import app.downloads.ResolvedLinkCallback;

import app.genres.GenresAdapter;
import app.genres.GenreMoviesMapper;
import app.genres.GenreMoviesObserver;

import app.cast.CastHelper;

import app.util.AppConfig;
import app.util.MessageHelper;
import app.util.ViewUtils;

import logging.Logger;

import app.rx.RxSchedulers;
import app.rx.android.MainScheduler;
import app.rx.completable.ActionCompletable;
import app.rx.disposables.TaskHandle;

import ads.DetailsHost2;

/**
 * Each instance is bound to a single code. Because the fields are plain Objects cast inside each
 * branch, a target or argument of the wrong type fails with ClassCastException only at click time.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * Second operand for the chosen branch. Depending on action it is a menu action, card model,
     * cast item, Movie, episode, genre, dialog, Context, media item or plan.
     */
    public final Object argument;

    public ClickActionListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Codes 0 and 1 hand the target, the argument and the clicked view straight to
                // static methods of other classes, with no logic here.
                g_2.a (
                        (g_2) this.target, 
                        (MenuAction) this.argument, 
                        v
                );
                break;

            case 1:
                NativeAddCardViewHolder.a (
                        (NativeAddCardViewHolder) this.target, 
                        (CardUiModel.AddCardUiModel.Native) this.argument, 
                        v
                );
                break;

            case 2:
                final CastListener.CastItemCallback callback =
                        (CastListener.CastItemCallback) this.target;
                final CastItem item =
                        (CastItem) this.argument;

                // The popup is anchored to the clicked view and uses the download item menu. Its
                // item clicks go to a listener that carries both the callback and this cast item,
                // so the chosen menu entry is handled for the item that was tapped.
                final PopupMenu popup =
                        new PopupMenu(v.getContext(), v);
                popup.getMenuInflater()
                        .inflate(R.menu.download_item_popup, popup.getMenu());

                popup.setOnMenuItemClickListener(
                        new com.applovin.exoplayer2.a.h_2(7, callback, item));
                popup.show();
                break;

            case 3:
                final MediaAdapter.ViewHolder holder =
                        (MediaAdapter.ViewHolder) this.target;
                final Movie movie =
                        (Movie) this.argument;

                // Codes 3 to 5 share one pattern: the holder's enclosing adapter supplies the
                // context, and the Movie travels under the "movie" extra. Codes 3 and 5 open
                // series details, while code 4 opens anime details.
                final Intent intent =
                        new Intent(holder.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);

                holder.outer.context.startActivity(intent);
                break;

            case 4:
                final ContentAdapter.ContentViewHolder contentHolder =
                        (ContentAdapter.ContentViewHolder) this.target;
                final Movie contentMovie =
                        (Movie) this.argument;

                final Intent contentIntent =
                        new Intent(contentHolder.outer.context, AnimeDetailsActivity.class);
                contentIntent.putExtra("movie", contentMovie);

                contentHolder.outer.context.startActivity(contentIntent);
                break;

            case 5:
                final SeriesAdapter.ViewHolder seriesHolder =
                        (SeriesAdapter.ViewHolder) this.target;
                final Movie seriesMovie =
                        (Movie) this.argument;

                final Intent seriesIntent =
                        new Intent(seriesHolder.outer.context, SerieDetailsActivity.class);
                seriesIntent.putExtra("movie", seriesMovie);

                seriesHolder.outer.context.startActivity(seriesIntent);
                break;

            case 6:
                final MovieDetailsActivity activity =
                        (MovieDetailsActivity) this.target;
                final Movie reviewedMovie =
                        (Movie) this.argument;

                // A null token means no logged-in user, so the review is refused with a toast and
                // no dialog is built.
                if (activity.authManager.getUser().getToken() == null) {
                    Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    // The layout params come from the dialog's window, with gravity set to the
                    // bottom and full width and height. They reach the window through the
                    // setAttributes calls made after show().
                    final WindowManager.LayoutParams wmlp = e_2.b(0, dialog.getWindow());
                    androidx.appcompat.widget.d_2.j(dialog, wmlp);

                    wmlp.gravity = Gravity.BOTTOM;

                    wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    final TextView userRating = (TextView) dialog.findViewById(R.id.userRating);

                    final BubbleSeekBar seekbar_story = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    final BubbleSeekBar seekbar_cast = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    final BubbleSeekBar seekbar_directing = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    final BubbleSeekBar seekbar_production = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    // The directing bar is hidden, yet it is still passed to all four progress
                    // listeners and to the submit handler, so each of them always works with four
                    // bars.
                    seekbar_directing.setVisibility(View.GONE);

                    TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                    title.setText(reviewedMovie.getTitle());


                    // Each bar gets its own listener that receives the rating label and all four
                    // bars. Moving any single bar therefore gives its listener access to every
                    // bar's progress when updating userRating.
                    seekbar_story.setOnProgressChangedListener(new StorySeekBarListener(activity, userRating, seekbar_story, seekbar_cast, seekbar_directing, seekbar_production));
                    seekbar_cast.setOnProgressChangedListener(new CharactersSeekBarListener(userRating, seekbar_story, seekbar_cast, seekbar_directing, seekbar_production));
                    seekbar_directing.setOnProgressChangedListener(new MotionDesignSeekBarListener(userRating, seekbar_story, seekbar_cast, seekbar_directing, seekbar_production));
                    seekbar_production.setOnProgressChangedListener(new MusicSeekBarListener(userRating, seekbar_story, seekbar_cast, seekbar_directing, seekbar_production));


                    Button enterCode = (Button) dialog.findViewById(R.id.view_report);

                    View bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new PlayerDialogCloseListener(dialog, 8));

                    // The submit button receives the activity, the movie, all four bars and the
                    // dialog, so the review can be built from the bars' final values and the
                    // dialog closed afterwards.
                    enterCode.setOnClickListener(new SubmitReviewClickListener(activity, reviewedMovie, seekbar_story, seekbar_cast, seekbar_directing, seekbar_production, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                    // This second assignment replaces the PlayerDialogCloseListener set above, so
                    // DialogCloseListener2 is the listener the close button ends up with.
                    View bt_close_ = dialog.findViewById(R.id.bt_close);
                    bt_close_.setOnClickListener(new DialogCloseListener2(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                }
                break;

            case 7:
                final DownloadsAdapter.DownloadTask task =
                        (DownloadsAdapter.DownloadTask) this.target;
                final EpisodeItem episodeItem =
                        (EpisodeItem) this.argument;
                final DownloadsAdapter owner =
                        task.outer;

                // With the external-downloaders setting at any value other than 1, a plain episode
                // link downloads directly. With the setting at 1, a plain link instead opens a
                // dialog of three download choices. External and embedded links are handled the
                // same way in both paths, except for the callback given to CastHelper.
                if (owner.settingsManager.getSettings().getExternalDownloaders() != 1) {
                    if (episodeItem.getExternal() == 1) {
                        // External episodes are handed to whichever installed app handles
                        // ACTION_VIEW for the link.
                        Uri uri = Uri.parse(episodeItem.getLink());
                        owner.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else if (episodeItem.getEmbed() == 1) {
                        // Embedded links are resolved first. A fresh CastHelper is stored on the
                        // adapter, and a session is set up only when a resolver key exists and
                        // g0_2.o returns false for the settings manager. ResolvedLinkCallback then
                        // receives the result for this task and episode.
                        owner.castHelper = new CastHelper(owner.context);
                        if (owner.settingsManager.getSettings().getResolverKey() != null && !g0_2.o(owner.settingsManager)) {
                            CastHelper.session = s0_2.f(owner.settingsManager, owner.castHelper);
                        }
                        // session and config are static fields of CastHelper, so values set here
                        // are shared by every CastHelper, not only the one just created.
                        CastHelper.config = AppConfig.BASE_CONFIG;
                        owner.castHelper.callback = new ResolvedLinkCallback(task, episodeItem);
                        owner.castHelper.load(episodeItem.getLink());
                    } else {
                        // Links that are neither external nor embedded skip resolution, and the
                        // task starts downloading the raw link immediately.
                        task.startDownload(episodeItem, episodeItem.getLink());
                    }
                    break;
                }

                if (episodeItem.getExternal() == 1) {
                    Uri uri = Uri.parse(episodeItem.getLink());
                    owner.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else if (episodeItem.getEmbed() == 1) {
                    owner.castHelper = new CastHelper(owner.context);
                    if (owner.settingsManager.getSettings().getResolverKey() != null && !g0_2.o(owner.settingsManager)) {
                        CastHelper.session = s0_2.f(owner.settingsManager, owner.castHelper);
                    }
                    CastHelper.config = AppConfig.BASE_CONFIG;
                    // In this path the resolved link goes to a DownloadFragment built from the
                    // task and episode, rather than to ResolvedLinkCallback.
                    owner.castHelper.callback = new DownloadFragment(task, episodeItem);
                    owner.castHelper.load(episodeItem.getLink());
                } else {
                    // The options dialog is bottom-anchored and fills the screen. Each of its
                    // three rows (withAdm, withApp, with1DM) gets a listener holding the task and
                    // episode, and only the withApp listener also receives the dialog.
                    final Dialog playersDialog = new Dialog(owner.context);
                    final WindowManager.LayoutParams attributes =
                            e_2.b(0, p0_2.a(playersDialog, 1, R.layout.dialog_download_options, false));
                    androidx.appcompat.widget.d_2.j(playersDialog, attributes);

                    attributes.gravity = Gravity.BOTTOM;

                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    final LinearLayout ADM =
                            playersDialog.findViewById(R.id.withAdm);

                    final LinearLayout APP =
                            playersDialog.findViewById(R.id.withApp);

                    final LinearLayout ODM =
                            playersDialog.findViewById(R.id.with1DM);

                    ADM.setOnClickListener(new c_2(7, task, episodeItem));
                    ODM.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.d_2(11, task, episodeItem));
                    APP.setOnClickListener(new MultiActionClickListener(3, task, episodeItem, playersDialog));

                    playersDialog.show();
                    playersDialog.getWindow().setAttributes(attributes);
                    View bt_close = playersDialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new SimpleDismissListener(playersDialog, 9));
                    playersDialog.show();
                    playersDialog.getWindow().setAttributes(attributes);
                }
                break;

            case 8:
                final FavoritesAdapter.ViewHolder favoriteHolder =
                        (FavoritesAdapter.ViewHolder) this.target;
                final Movie favoriteMovie =
                        (Movie) this.argument;

                // The removal runs on the background scheduler, and FavoriteRemovedObserver,
                // holding this view holder, handles the outcome on the main thread.
                favoriteHolder.outer.repository.removeFavorite(favoriteMovie.getId())
                        .subscribeOn(RxSchedulers.BACKGROUND)
                        .observeOn(MainScheduler.get())
                        .subscribe(new FavoriteRemovedObserver(favoriteHolder));
                break;

            case 9:
                final GenresAdapter.ViewHolder genreHolder =
                        (GenresAdapter.ViewHolder) this.target;
                final Genre genre =
                        (Genre) this.argument;

                // Every tap on a genre replaces the adapter's moviesAdapter with a new list
                // adapter, built from the same context and the adapter's type.
                genreHolder.outer.moviesAdapter =
                        new GenreMoviesListAdapter(genreHolder.outer.context, genreHolder.outer.type);

                final Dialog genreDialog = new Dialog(genreHolder.outer.context);
                final WindowManager.LayoutParams genreParams =
                        e_2.b(0, p0_2.a(genreDialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.appcompat.widget.d_2.j(genreDialog, genreParams);
                genreParams.gravity = Gravity.BOTTOM;
                genreParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                genreParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                final RecyclerView rv_movies =
                        genreDialog.findViewById(R.id.rv_movies_genres);

                final TextView genreTitle =
                        genreDialog.findViewById(R.id.movietitle);
                genreTitle.setText(genre.getName());

                final MutableLiveData<String> liveData =
                        genreHolder.outer.genreId;

                // Writing the genre id, as a string, into the adapter's shared genreId LiveData
                // triggers the switchMap below. The switchMap maps the id to that genre's movie
                // list through GenreMoviesMapper.
                liveData.setValue(String.valueOf(genre.getId()));

                // The adapter's context is cast to BaseActivity to serve as lifecycle owner, so
                // this branch needs the adapter to have been created with a BaseActivity.
                // GenreMoviesObserver fills rv_movies until the dialog is dismissed.
                observeWhileShown(
                        Transformations.switchMap(liveData, new GenreMoviesMapper(genreHolder.outer, 0)),
                        (BaseActivity) genreHolder.outer.context, new GenreMoviesObserver(0, genreHolder, rv_movies), genreDialog);

                genreDialog.show();
                genreDialog.getWindow().setAttributes(genreParams);
                final View genreClose = genreDialog.findViewById(R.id.bt_close);
                genreClose.setOnClickListener(new DismissDialogListener(genreDialog, 9));
                genreDialog.show();
                genreDialog.getWindow().setAttributes(genreParams);
                break;

            case 10:
                final DetailsHost2.ActivityTagHolderTwo tagHolder =
                        (DetailsHost2.ActivityTagHolderTwo) this.target;
                final Dialog dialog =
                        (Dialog) this.argument;

                // Code 10 and the default branch both open settings and then dismiss the dialog
                // given as argument. They differ only in where the context comes from.
                tagHolder.outer.context.startActivity(new Intent(tagHolder.outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;

            case 11:
                final EpisodeDetailsActivity activity2 =
                        (EpisodeDetailsActivity) this.target;
                final MediaItem2 item3 =
                        (MediaItem2) this.argument;
                int code4 = EpisodeDetailsActivity.CLASS_INIT;

                // The conditions are tested in order and the first match wins. A missing or empty
                // video list always shows the no-streams message. With videos, premium 1 and c_2.c
                // equal to 1, the ad manager is released and the episode plays. With premium 0,
                // watch-ads-to-unlock 1 and c_2.c equal to 0, the unlock dialog appears instead.
                // Premium 1 with c_2.c not equal to 1 falls through to the premium message.
                if (item3.getVideos() == null || item3.getVideos().isEmpty()) {
                    MessageHelper.showNoStreamsMessage(activity2);
                } else if (item3.getPremium() == 1 && android.support.v4.media.c_2.c(activity2.authManager) == 1) {
                    activity2.adManager.release();
                    activity2.playEpisode(item3);
                } else if (activity2.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && item3.getPremium() != 1
                        && android.support.v4.media.c_2.c(activity2.authManager) == 0) {
                    // The unlock dialog is not cancelable, so back presses and outside taps do not
                    // dismiss it. Its buttons carry the activity, the episode and the "serie" type
                    // string.
                    final Dialog watchToUnlock = new Dialog(activity2);
                    watchToUnlock.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    watchToUnlock.setContentView(R.layout.watch_to_unlock);
                    watchToUnlock.setCancelable(false);
                    final WindowManager.LayoutParams wmlp4 =
                            e_2.b(0, watchToUnlock.getWindow());

                    androidx.appcompat.widget.d_2.j(watchToUnlock, wmlp4);

                    wmlp4.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wmlp4.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    final View watchAds =
                            watchToUnlock.findViewById(R.id.view_watch_ads_to_play);

                    final View goToPro =
                            watchToUnlock.findViewById(R.id.text_view_go_pro);

                    final View close4 =
                            watchToUnlock.findViewById(R.id.bt_close);

                    watchAds.setOnClickListener(new UnlockClickListener(activity2, item3, "serie", watchToUnlock, 8));
                    goToPro.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.d_2(17, activity2, watchToUnlock));
                    close4.setOnClickListener(new DialogActionListener2(watchToUnlock, 11));

                    watchToUnlock.show();
                    watchToUnlock.getWindow().setAttributes(wmlp4);
                } else if (activity2.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item3.getPremium() == 0) {
                    activity2.playEpisode(item3);
                } else if (android.support.v4.media.c_2.c(activity2.authManager) == 1 &&
                        item3.getPremium() == 0) {
                    activity2.playEpisode(item3);
                } else {
                    MessageHelper.showPremiumMessage(activity2);
                }
                break;

            case 12:
                final Movie relatedMovie =
                        (Movie) this.target;
                final Context relatedContext =
                        (Context) this.argument;

                // Both branches finish the current activity before starting the next, so the
                // related title replaces the current details screen. Titles with getAnime() equal
                // to 1 open AnimeDetailsActivity, and all others open SerieDetailsActivity. The
                // context must be an Activity for the cast to succeed.
                if (relatedMovie.getAnime() == 1) {
                    ((Activity) relatedContext).finish();
                    final Intent detailsIntent = new Intent(relatedContext, AnimeDetailsActivity.class);
                    detailsIntent.putExtra("movie", relatedMovie);
                    relatedContext.startActivity(detailsIntent);
                } else {
                    ((Activity) relatedContext).finish();
                    final Intent detailsIntent = new Intent(relatedContext, SerieDetailsActivity.class);
                    detailsIntent.putExtra("movie", relatedMovie);
                    relatedContext.startActivity(detailsIntent);
                }
                break;

            case 13:
                final SerieDetailsActivity serieActivity =
                        (SerieDetailsActivity) this.target;
                final Movie serieMovie =
                        (Movie) this.argument;

                // The server is used only when online favorites equal 1 and the user has a token.
                // In every other case, including a logged-out user, the local watchlist table
                // decides.
                if (serieActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && serieActivity.authManager.getUser().getToken() != null) {
                    if (serieActivity.isFavorite) {
                        // isFavorite and the button icon flip immediately, before the request
                        // completes. The observer receives the activity so it can react to the
                        // server's reply.
                        b1_2.l(serieActivity.watchlistRepository.apiService.removeFavorite(serieMovie.getId())
                                .subscribeOn(RxSchedulers.BACKGROUND))
                                .subscribe(new RemoveFavoriteObserver(serieActivity));
                        serieActivity.isFavorite = false;
                        serieActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        b1_2.l(serieActivity.watchlistRepository.apiService.addFavorite(serieMovie.getId())
                                .subscribeOn(RxSchedulers.BACKGROUND))
                                .subscribe(new AddFavoriteObserver(serieActivity));
                        serieActivity.isFavorite = true;
                        serieActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    final WatchlistEntry entry = serieActivity.serie;
                    final DetailsRepository repo = serieActivity.detailsRepository;
                    // Membership is checked with the entry id parsed as an int, so a non-numeric
                    // id throws NumberFormatException here.
                    if (repo.watchlistDao.hasSerie(Integer.parseInt(entry.getId()))) {
                        Logger.tree.log("Removed From Watchlist");
                        serieActivity.viewModel.removeFromWatchlist(entry);
                        serieActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);

                        ViewUtils.showToast(serieActivity.getApplicationContext(), "Removed: " + entry.getTitle());
                        serieActivity.viewModel.removeFromWatchlist(entry);
                    } else {
                        Logger.tree.log("Added To Watchlist");

                        final SerieDetailViewModel viewModel = serieActivity.viewModel;

                        Logger.tree.log("Serie Added To Watchlist");

                        // The insert runs as a completable on the background scheduler. Its handle
                        // is added to the view model's compositeDisposable so it can be disposed
                        // along with the view model's other subscriptions.
                        final TaskHandle obs = new ActionCompletable(new l0_2(11, viewModel, entry))
                                .subscribeOn(RxSchedulers.BACKGROUND)
                                .subscribe();

                        viewModel.compositeDisposable.add(obs);
                        serieActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);

                        ViewUtils.showToast(serieActivity.getApplicationContext(), "Added: " + entry.getTitle());
                    }
                }
                break;

            case 14:
                final SettingsActivity activity4 =
                        (SettingsActivity) this.target;
                final PlanDetails user =
                        (PlanDetails) this.argument;
                int code6 = SettingsActivity.CLASS_INIT;

                // Confirmation dialog for cancelling a subscription: cancelable, sized to its
                // content and not bottom-anchored. The yes button's listener gets the activity,
                // the plan details and the dialog.
                final Dialog cancelDialog = new Dialog(activity4);
                cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                cancelDialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                cancelDialog.setCancelable(true);
                final WindowManager.LayoutParams wmlp4 =
                        e_2.b(0, cancelDialog.getWindow());

                androidx.appcompat.widget.d_2.j(cancelDialog, wmlp4);

                wmlp4.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                wmlp4.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                final View bt_yes =
                        cancelDialog.findViewById(R.id.bt_getcode);

                final View close2 =
                        cancelDialog.findViewById(R.id.bt_close);

                bt_yes.setOnClickListener(new com.paypal.pyplcheckout.utils.DialogActionListener(7, activity4, user, cancelDialog));
                close2.setOnClickListener(new PlayerDialogCloseListener(cancelDialog, 15));

                cancelDialog.show();
                cancelDialog.getWindow().setAttributes(wmlp4);
                break;

            default:
                final Context context =
                        (Context) this.target;
                final Dialog alertDialog =
                        (Dialog) this.argument;

                context.startActivity(new Intent(context, SettingsActivity.class));
                alertDialog.dismiss();
        }
    }

    /**
     * Observes data while owner is active and also stops when the dialog is dismissed, whichever
     * comes first, so a closed dialog stops receiving updates. Setting the dismiss listener
     * replaces any dismiss listener already on the dialog.
     */
    private static <T> void observeWhileShown(final LiveData<T> data, LifecycleOwner owner,
                                              final Observer<? super T> observer, Dialog dialog) {
        data.observe(owner, observer);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                data.removeObserver(observer);
            }
        });
    }
}
