/*
 * Handles clicks for many screens through one listener class: an integer action code fixed at
 * construction picks the branch, and the owner and item objects are cast to whatever types that
 * branch expects. Codes 0 to 8 have their own cases. These cover starting a stream, opening a
 * details screen, toggling a watchlist entry online or locally, opening settings, showing a genre
 * grid dialog, and showing a comments dialog or a login snackbar. Any other code opens a report
 * dialog for a streaming screen. Each code must be paired with matching owner and item types, or
 * the cast fails with a ClassCastException only when the view is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import app.databinding.ItemBinding;

import model.Movie;
import app.data.MovieRequest;
import qc.CaptionTrack;
import app.lists.ListItem;
import logging.Logger;
import app.rx.completable.ActionCompletable;
import app.rx.RxSchedulers;
import app.tasks.ActionTask;
import app.ui.RewardedAdManager;
import app.ui.WatchlistRemovedConsumer;
import app.ui.WatchlistRemoveObserver3;
import app.ui.ItemListAdapter;
import app.ui.ChosenItemAdapter;
import app.ui.GenreMoviesListAdapter;
import app.ui.adapters.FilmographyAdapter;
import comments.CommentsAdapter;
import app.ui.search.DiscoverAdapter;
import app.ads.CommentsObserver;
import app.player.listeners.GenreLiveDataAction;
import app.ui2.DispatchingObserver;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.SpacingItemDecoration;
import app.util.Tools;

/**
 * Nothing changes after construction, so one instance can be attached to a view and clicked any
 * number of times; all per-click context comes from the three final fields.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selector read in onClick: values 0 through 8 each have a case, and every other value,
     * including negatives, falls to the report-dialog default.
     */
    public final int action;
    /**
     * Supplies the context for the chosen branch, such as an activity, a view holder or a reward
     * listener; its runtime class must be the one that branch casts to.
     */
    public final Object owner;
    /**
     * Data the branch acts on: a Movie for most codes, a ListItem for code 3, a Dialog for code 6
     * and a CaptionTrack for code 7.
     */
    public final Object item;

    public ActionClickListener4(int action, Object owner, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no branch falls through into the next one.
        switch (this.action) {
            case 0:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) this.owner;
                Movie anime = (Movie) this.item;
                String itemId = anime.getItemId();
                String slug = anime.getSlug();
                String title = anime.getName();
                String type = anime.getType();
                // The "wifi_check" preference defaults to false, so the warning only appears when
                // the user turned it on and the device reports a mobile network; in that case
                // streaming is not started at all, otherwise the anime's id, slug, name and type
                // are passed to the streaming helper.
                if (animeActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(animeActivity)) {
                    DialogUtils.showWifiWarning(animeActivity);
                } else {
                    Tools.startStreaming(animeActivity, itemId, slug, title, animeActivity.settingsManager, type);
                }
                return;
            case 1:
                FilmographyAdapter.FilmographyViewHolder filmographyHolder = (FilmographyAdapter.FilmographyViewHolder) this.owner;
                Movie movie = (Movie) this.item;
                // The category string decides the target screen: "serie" opens series details,
                // "anime" opens anime details, and any other value opens movie details. A null
                // category throws here because equals is called on it. The Movie travels as the
                // "movie" extra in every branch.
                if (movie.getCategory().equals("serie")) {
                    Intent intent = new Intent(filmographyHolder.adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    filmographyHolder.adapter.context.startActivity(intent);
                    return;
                } else if (movie.getCategory().equals("anime")) {
                    Intent animeIntent = new Intent(filmographyHolder.adapter.context, AnimeDetailsActivity.class);
                    animeIntent.putExtra("movie", movie);
                    filmographyHolder.adapter.context.startActivity(animeIntent);
                    return;
                } else {
                    Intent movieIntent = new Intent(filmographyHolder.adapter.context, MovieDetailsActivity.class);
                    movieIntent.putExtra("movie", movie);
                    filmographyHolder.adapter.context.startActivity(movieIntent);
                    return;
                }
            case 2:
                ChosenItemAdapter.SerieViewHolder chosenHolder = (ChosenItemAdapter.SerieViewHolder) this.owner;
                Movie chosenMovie = (Movie) this.item;
                // This adapter always opens movie details, whatever the item's category.
                Intent chosenIntent = new Intent(chosenHolder.adapter.context, MovieDetailsActivity.class);
                chosenIntent.putExtra("movie", chosenMovie);
                chosenHolder.adapter.context.startActivity(chosenIntent);
                return;
            case 3:
                RewardedAdManager.RewardAdListener rewardHolder = (RewardedAdManager.RewardAdListener) this.owner;
                ListItem listItem = (ListItem) this.item;
                // Watchlist state and services live on the manager, while the heart icon lives on
                // the row binding, so both are needed to update data and view together.
                RewardedAdManager rewardedAdManager = rewardHolder.manager;
                ItemBinding itemBinding = rewardHolder.binding;
                // Online watchlist is used only when enabled in settings and the user is logged in
                if (rewardedAdManager.config.getSettings().getFavoritesOnline() == 1 && rewardedAdManager.session.getAuth().getAccessToken() != null) {
                    // In online mode the manager's inWatchlist flag alone picks the direction:
                    // remove when true, add otherwise. The request runs on the IO scheduler, and
                    // the icon is swapped right away, before any server reply, so it shows the
                    // intended state rather than a confirmed one.
                    if (rewardedAdManager.inWatchlist) {
                        androidx.lifecycle.b1_2.l(rewardedAdManager.watchlistRepo.api.removeFromWatchlist(String.valueOf(listItem.getId())).subscribeOn(RxSchedulers.IO)).subscribe(new WatchlistRemovedConsumer(rewardHolder));
                        itemBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    Logger.tree.debug("Added To Watchlist", new Object[0]);
                    androidx.lifecycle.b1_2.l(rewardedAdManager.watchlistRepo.api.addToWatchlist(String.valueOf(listItem.getId())).subscribeOn(RxSchedulers.IO)).subscribe(new WatchlistRemoveObserver3(rewardHolder));
                    itemBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // Local path: the request stored on the manager uses the item id for both of its
                // first two fields, plus the title and poster path.
                rewardedAdManager.lastRequest = new MovieRequest(String.valueOf(listItem.getId()), String.valueOf(listItem.getId()), listItem.getTitle(), listItem.getPosterPath());
                // The id is round-tripped through a string and parsed as an int; a non-numeric id
                // throws NumberFormatException before the local lookup runs.
                int watchlistId = Integer.parseInt(String.valueOf(listItem.getId()));
                // Here the local store, not the inWatchlist flag, decides whether the click
                // removes or adds. The work runs as a Completable on the IO scheduler, and its
                // subscription is kept in the manager's disposables. Icon and toast change
                // immediately, without waiting for the write to finish.
                if (rewardedAdManager.detailsRepo.localSource.isInWatchlist(watchlistId)) {
                    Logger.tree.debug("Removed From Watchlist", new Object[0]);
                    rewardedAdManager.disposables.add(new ActionCompletable(new com.applovin.exoplayer2.a.o_2(rewardHolder, 18)).subscribeOn(RxSchedulers.IO).subscribe());
                    itemBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(rewardedAdManager.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    return;
                }
                Logger.tree.debug("Added To Watchlist", new Object[0]);
                rewardedAdManager.disposables.add(new ActionCompletable(new ActionTask(rewardHolder, 12)).subscribeOn(RxSchedulers.IO).subscribe());
                itemBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(rewardedAdManager.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                ItemListAdapter.AdapterViewHolder serieHolder = (ItemListAdapter.AdapterViewHolder) this.owner;
                Movie serieItem = (Movie) this.item;
                // Rows of this adapter always open series details.
                Intent serieIntent = new Intent(serieHolder.adapter.context, SerieDetailsActivity.class);
                serieIntent.putExtra("movie", serieItem);
                serieHolder.adapter.context.startActivity(serieIntent);
                return;
            case 5:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) this.owner;
                // Hands the movie to the shared media opener with the fixed type "movie", using
                // the activity's settings manager.
                Tools.openMedia(movieActivity, (Movie) this.item, movieActivity.settingsManager, "movie");
                return;
            case 6:
                Context settingsContext = (MovieDetailsActivity) this.owner;
                Dialog dialog = (Dialog) this.item;
                // Settings is started before the dialog passed in as the item is dismissed.
                settingsContext.startActivity(new Intent(settingsContext, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 7:
                DiscoverAdapter.DiscoverViewHolder discoverHolder = (DiscoverAdapter.DiscoverViewHolder) this.owner;
                CaptionTrack genre = (CaptionTrack) this.item;
                DiscoverAdapter discoverAdapter = discoverHolder.adapter;
                // Builds a bottom, full-screen dialog listing movies of the clicked genre. The
                // genre id goes into the adapter's selectedGenre LiveData, switchMap maps that to
                // a LiveData of results, and an observer feeds them into a new grid adapter.
                GenreMoviesListAdapter genreMoviesListAdapter = new GenreMoviesListAdapter(discoverAdapter.context, 2);
                Dialog genreDialog = new Dialog(discoverAdapter.context);
                WindowManager.LayoutParams genreParams = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(genreDialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.appcompat.widget.d_2.j(genreDialog, genreParams);
                // The dialog fills the screen anchored at the bottom.
                genreParams.gravity = Gravity.BOTTOM;
                genreParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                genreParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView genreRecyclerView = (RecyclerView) genreDialog.findViewById(R.id.rv_movies_genres);
                ((TextView) genreDialog.findViewById(R.id.movietitle)).setText(genre.getName());
                androidx.lifecycle.MutableLiveData<String> selectedGenre = discoverAdapter.selectedGenre;
                // The value is set before observing, so when the switchMap result gets its first
                // active observer the source already holds the clicked genre's id.
                selectedGenre.setValue(String.valueOf(genre.getId()));
                androidx.lifecycle.LiveData genreLiveData = androidx.lifecycle.Transformations.switchMap(selectedGenre, new GenreLiveDataAction(discoverHolder, 1));
                DispatchingObserver genreObserver = new DispatchingObserver(genreMoviesListAdapter, 20);
                // The adapter's context is used as the lifecycle owner and must be a BaseActivity,
                // or this cast throws.
                genreLiveData.observe((BaseActivity) discoverAdapter.context, genreObserver);
                // Removing the observer on dismiss keeps repeated openings of the dialog from
                // piling up observers that live as long as the activity.
                genreDialog.setOnDismissListener(d -> genreLiveData.removeObserver(genreObserver));
                genreRecyclerView.setLayoutManager(new GridLayoutManager(discoverAdapter.context, 4));
                genreRecyclerView.addItemDecoration(new SpacingItemDecoration(3, Tools.dpToPx(discoverAdapter.context, 0)));
                genreRecyclerView.setAdapter(genreMoviesListAdapter);
                genreDialog.show();
                genreDialog.getWindow().setAttributes(genreParams);
                androidx.fragment.app.a_2.m(genreDialog, 13, genreDialog.findViewById(R.id.bt_close), genreParams);
                return;
            case 8:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) this.owner;
                Movie serie = (Movie) this.item;
                // Comments require an access token: with one, the comments dialog opens; without
                // one, a login snackbar is shown instead and nothing is loaded.
                if (serieActivity.authManager.getAuth().getAccessToken() != null) {
                    String id = serie.getId();
                    // Each opening replaces the activity's comments adapter with a fresh one, so
                    // earlier state on it is dropped.
                    serieActivity.commentsAdapter = new CommentsAdapter();
                    Dialog commentsDialog = new Dialog(serieActivity);
                    commentsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    commentsDialog.setContentView(R.layout.dialog_comments);
                    // Because the dialog is not cancelable, back presses and outside touches do
                    // not close it; the bt_close button is the control wired for that.
                    commentsDialog.setCancelable(false);
                    WindowManager.LayoutParams commentsParams = android.support.v4.media.e_2.b(0, commentsDialog.getWindow());
                    androidx.appcompat.widget.d_2.j(commentsDialog, commentsParams);
                    commentsParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    commentsParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    commentsParams.gravity = Gravity.BOTTOM;
                    RecyclerView commentsRecyclerView = (RecyclerView) commentsDialog.findViewById(R.id.rv_comments);
                    commentsRecyclerView.setHasFixedSize(true);
                    commentsRecyclerView.setNestedScrollingEnabled(false);
                    commentsRecyclerView.setLayoutManager(new LinearLayoutManager(serieActivity, LinearLayoutManager.VERTICAL, false));
                    commentsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(serieActivity, 0)));
                    // Clicks inside the comment list get a listener built with the activity and
                    // this series' id.
                    serieActivity.commentsAdapter.clickListener = new com.applovin.exoplayer2.a.s(7, serieActivity, id);
                    TextView commentTotal = (TextView) commentsDialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentButton = (FloatingActionButton) commentsDialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = (EditText) commentsDialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentFound = (LinearLayout) commentsDialog.findViewById(R.id.no_comment_found);
                    // The id is parsed as an int, so a non-numeric series id throws here. Loading
                    // is started before observing, and the observer gets every view it fills plus
                    // the id.
                    serieActivity.commentsViewModel.loadComments(Integer.parseInt(id));
                    CommentsObserver commentsObserver = new CommentsObserver(serieActivity, commentsRecyclerView, noCommentFound, commentTotal, addCommentButton, commentMessage, id);
                    serieActivity.commentsViewModel.comments.observe(serieActivity, commentsObserver);
                    // As with the genre dialog, the observer is detached on dismiss so reopening
                    // does not add duplicates.
                    commentsDialog.setOnDismissListener(d -> serieActivity.commentsViewModel.comments.removeObserver(commentsObserver));
                    commentsDialog.show();
                    commentsDialog.getWindow().setAttributes(commentsParams);
                    commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener2(commentsDialog, 17));
                    commentsDialog.show();
                    commentsDialog.getWindow().setAttributes(commentsParams);
                    return;
                }
                // The text is empty because a custom layout replaces the visible content.
                Snackbar snackbar = Snackbar.make(serieActivity.binding.main, "", Snackbar.LENGTH_LONG);
                // The inflated login layout is placed at index 0 inside the snackbar's own layout,
                // whose background is made transparent and whose padding is cleared, so only the
                // custom view shows.
                View loginView = serieActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(Color.TRANSPARENT);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                snackbarLayout.setPadding(0, 0, 0, 0);
                // The tv_undo view in the login layout gets a listener holding both the snackbar
                // and the activity.
                loginView.findViewById(R.id.tv_undo).setOnClickListener(new com.google.android.material.snackbar.a_2(16, snackbar, serieActivity));
                snackbarLayout.addView(loginView, 0);
                snackbar.show();
                return;
            default:
                // Any unlisted action code lands here and assumes a streaming screen and a Movie.
                // It opens a bottom, full-screen, non-cancelable report dialog showing the media
                // title and poster.
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) this.owner;
                Movie media = (Movie) this.item;
                String mediaTitle = media.getTitle();
                String image = media.getPosterPath();
                Dialog reportDialog = new Dialog(streamingActivity);
                reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reportDialog.setContentView(R.layout.dialog_report);
                reportDialog.setCancelable(false);
                WindowManager.LayoutParams reportParams = android.support.v4.media.e_2.b(0, reportDialog.getWindow());
                androidx.appcompat.widget.d_2.j(reportDialog, reportParams);
                reportParams.gravity = Gravity.BOTTOM;
                reportParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                reportParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText reportText = (EditText) reportDialog.findViewById(R.id.et_post);
                TextView titleView = (TextView) reportDialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
                titleView.setText(mediaTitle);
                // The poster path is loaded into the dialog's image view through the shared image
                // helper.
                Tools.loadImage(streamingActivity, imageView, image);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(reportDialog, 16));
                // The submit listener receives the activity, the text field, the title and the
                // dialog, so it can read the report text when tapped.
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(streamingActivity, reportText, mediaTitle, reportDialog, 5));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(reportParams);
                android.support.v4.media.session.c_2.i(reportDialog, 18, reportDialog.findViewById(R.id.bt_close), reportParams);
                return;
        }
    }
}
