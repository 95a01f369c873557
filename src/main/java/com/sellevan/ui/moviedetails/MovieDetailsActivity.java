package com.sellevan.ui.moviedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellevan.R;
import com.sellevan.ui.viewmodels.LoginViewModel;
import com.sellevan.ui.viewmodels.MovieDetailViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import adapters.RelatedAdapter;
import app.util.ViewUtils;
import bindings.DetailsStremingListener;
import core.AppContext;
import downloads.DownloadEngine;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import model.Movie;
import model.MovieHistory;
import ne.SettingsManager;
import qc.CaptionTrack;
import repository.DetailsRepository;
import repository.MediaRepository;

/**
 * A movie's details: the caller puts the Movie under "movie"; the screen loads its full details
 * through the view model's repository and shows them (poster, title, date, rating, views, tracks,
 * overview), with play, resume, favourite and share actions.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int initState;
    public static int TYPE;
    public static int count;
    public static int REQUEST_CODE;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsManager settingsManager;
    @Inject
    public AppContext appContext;
    @Inject
    public DetailsRepository repository;
    @Inject
    public MediaRepository mediaRepository;

    public SharedPreferences sharedPreferences;
    // The signed-in user's subscription (c_2.c reads its premium flag): unpaid until the backend says otherwise.
    @Inject
    public AdSettings authManager;
    public DetailsStremingListener binding;
    /** The AdMob banner in the banner container; ViewUtils.loadBannerAd loads it. */
    public com.google.android.gms.ads.AdView bannerAdView;
    public MovieDetailViewModel movieDetailViewModel;
    public LoginViewModel loginViewModel;
    public RelatedAdapter relatedAdapter;
    // The comments under the title; the comments observer fills it.
    public app.comments.CommentsAdapter commentsAdapter = new app.comments.CommentsAdapter();
    public Movie movie;
    public MovieHistory movieHistory;
    public String trackName;
    public String mediaGenre;
    public boolean accessGranted = true;
    public boolean vpnConnected;
    public CountDownTimer countDownTimer;
    // Set once the countdown dialog's page is loaded (see details.DialogMxPlayerListener).
    public boolean webViewLoaded;
    // The "watch ads to unlock" offer while it is open.
    public android.app.Dialog watchAdsDialog;
    public final PremiumManager premiumManager = new PremiumManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);
        bannerAdView = new com.google.android.gms.ads.AdView(this);
        binding.bannerContainer.addView(bannerAdView);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The banner and native ads of the ad network, as the first commit's details binder loads them (a_2 16 and 19);
        // none for a subscriber.
        if (android.support.v4.media.c_2.c(sharedPreferences) != 1) {
            ViewUtils.loadBannerAd(settingsManager, this, bannerAdView);
            ViewUtils.loadNativeAds(settingsManager, this, binding, null, null, null);
        } else {
            binding.adsContainer.setVisibility(View.GONE);
            binding.bannerContainer.setVisibility(View.GONE);
            binding.adsDivider.setVisibility(View.GONE);
        }
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.backButton.setOnClickListener(v -> finish());
        binding.closeButton.setOnClickListener(v -> finish());
        movieDetailViewModel.movieDetailLiveData.observe(this, this::onMovieLoaded);

        movie = getIntent().getParcelableExtra("movie");
        if (movie == null) {
            finish();
            return;
        }
        onMovieLoaded(movie);
        loadDetails(movie.getId());
        observeDownload(movie.getId());
    }

    /** Shows the progress of this movie's download on this device (the first commit's DownloadProgressObserver). */
    private void observeDownload(String id) {
        app.listeners.StreamFragment rows = new app.listeners.StreamFragment(null, null, null, null, sharedPreferences,
                null, appContext, repository, null, null, null, this, null, null, null, null);
        app.media.AdSource source = new app.media.AdSource();
        source.setId(id);
        DownloadEngine.getInstance(this).progress.observe(this, new app.listeners.DownloadProgressObserver(
                rows.onCreateViewHolder(binding.downloadProgressContainer, 0), source, binding.downloadProgress,
                binding.downloadProgressContainer, binding.downloadSize, binding.downloadSizeContainer));
    }

    /** Asks the backend for the full details; the answer replaces what the extra showed. */
    private void loadDetails(String id) {
        movieDetailViewModel.compositeDisposable.add(repository.getDetails(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailViewModel.movieDetailLiveData::setValue,
                        t -> MovieDetailViewModel.handleError(movieDetailViewModel, t)));
    }

    private void onMovieLoaded(Movie loaded) {
        movie = loaded;
        movieHistory = new MovieHistory(loaded.getId(), loaded.getTmdbId(), loaded.getPosterPath(), loaded.getTitle(), "");
        mediaGenre = loaded.getGenreName();
        ViewUtils.loadImage(this, binding.imageMoviePoster, loaded.getBackdropPath());
        binding.textMovieTitle.setText(loaded.getTitle());
        try {
            setReleaseDate(loaded.getReleaseDate());
        } catch (ParseException e) {
            binding.textReleaseDate.setText(loaded.getReleaseDate());
        }
        binding.textOverview.setText(loaded.getOverview());
        List<CaptionTrack> tracks = loaded.getTracks();
        if (tracks != null) {
            for (CaptionTrack track : tracks) {
                trackName = track.getName();
                binding.textTracks.setText(trackName);
            }
        }
        binding.ratingBar.setRating(loaded.getVoteAverage() / 2.0F);
        binding.textRating.setText(String.valueOf(loaded.getVoteAverage()));
        if (loaded.getViews() != null && loaded.getViews().matches("\\d+")) {
            binding.textViews.setText(getString(R.string.views) + " " + ViewUtils.formatViewCount(Integer.valueOf(loaded.getViews())));
        }
        binding.premiumBadge.setVisibility(loaded.getPremium() != null && loaded.getPremium() == 1 ? View.VISIBLE : View.GONE);
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
        }
        binding.downloadButton.setOnClickListener(new com.google.android.material.snackbar.a_2(7, this, loaded));
        showFavorite(repository.favoritesDao.hasItem(parseId(loaded.getId())));
        binding.resumeButton.setVisibility(repository.historyDao.hasItem(parseId(loaded.getId())) ? View.VISIBLE : View.GONE);
        // Play goes through the free / premium / watch-ads-to-unlock rules (ItemClickHandler case 10); Resume is Play.
        binding.playButton.setOnClickListener(new app.ui.adapters.ItemClickHandler(10, this, loaded));
        binding.resumeButton.setOnClickListener(new com.facebook.login.d_2(this, 8));
        binding.trailerButton.setOnClickListener(new app.listeners.ActionClickListener5(7, this, movie));
        binding.favoriteButton.setOnClickListener(v -> toggleFavorite());
        binding.shareButton.setOnClickListener(v -> share());
        binding.reportButton.setOnClickListener(v -> showReportDialog(movie));
        // The review dialog (its four bars, then the rating sent), or the sign-in message.
        binding.rateButton.setOnClickListener(new app.listeners2.ClickActionListener(6, this, loaded));
        repository.requestService.getMovieComments(parseId(loaded.getId()), settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new observers.DetailsObserver(this));
        binding.commentsButton.setOnClickListener(v -> showCommentsDialog(loaded));
        binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (relatedAdapter == null) {
            relatedAdapter = new RelatedAdapter(settingsManager, this, true);
            binding.recyclerViewRelated.setAdapter(relatedAdapter);
        }
        movieDetailViewModel.compositeDisposable.add(repository.apiService.getRelated(parseId(loaded.getId()), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(related -> relatedAdapter.setItems(related.getMovies()), t -> MovieDetailViewModel.handleError(movieDetailViewModel, t)));
    }

    /** The comments dialog: the list DetailsObserver fills, and the box whose send button posts one (ClickActionListener kind 6). */
    private void showCommentsDialog(Movie item) {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentsAdapter);
        // The count; "No comments yet" shows only while the list is empty.
        View empty = dialog.findViewById(R.id.no_comment_found);
        androidx.recyclerview.widget.RecyclerView.AdapterDataObserver emptyWatcher = new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                empty.setVisibility(commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                ((TextView) dialog.findViewById(R.id.comment_total)).setText(commentsAdapter.getItemCount() + " " + getString(R.string.comments_size));
            }
        };
        emptyWatcher.onChanged();
        commentsAdapter.registerAdapterDataObserver(emptyWatcher);
        dialog.setOnDismissListener(d -> commentsAdapter.unregisterAdapterDataObserver(emptyWatcher));
        dialog.findViewById(R.id.add_comment_btn).setOnClickListener(new app.listeners.ClickActionListener(this,
                dialog.findViewById(R.id.comment_message), item.getId(), list, 6));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read by the Play gate (ItemClickHandler 10), which refuses while a VPN is connected and the settings' vpn is on.
        vpnConnected = app.util.NetworkUtils.isVpnConnection(this);
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void showFavorite(boolean favorite) {
        binding.favoriteImage.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Adds the movie to the local favourites, or removes it when it is there already. */
    private void toggleFavorite() {
        int id = parseId(movie.getId());
        if (repository.favoritesDao.hasItem(id)) {
            repository.favoritesDao.delete(movieHistory);
            showFavorite(false);
        } else {
            repository.favoritesDao.insert(movieHistory);
            showFavorite(true);
        }
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, movie.getTitle());
        startActivity(Intent.createChooser(send, movie.getTitle()));
    }

    /** Shows the release date as "MMMM d, yyyy"; the backend sends it as yyyy-MM-dd. */
    public void setReleaseDate(String releaseDate) throws ParseException {
        if (releaseDate == null || releaseDate.isEmpty()) {
            binding.textReleaseDate.setText("");
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(releaseDate);
        binding.textReleaseDate.setText(DateFormat.getDateInstance(DateFormat.LONG).format(date));
    }

    /** Loads the movie's extra details (its comments and history entry) again for the given id. */
    public void loadMovieExtras(String id) {
        loadDetails(id);
    }

    /**
     * Plays one of the movie's links (an embed page, the cast session, the chosen player or the
     * program's player; see MultiActionClickListener kind 1): with the quality dialog setting on,
     * the user picks the server first, else the first link plays.
     */
    public void loadStream(Movie item) {
        List<EpisodeItem> videos = item.getVideos();
        if (videos == null || videos.isEmpty() || videos.get(0).getLink() == null) {
            Toast.makeText(this, R.string.w1_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        repository.historyDao.insert(movieHistory);
        app.ui.MultiActionClickListener choice = new app.ui.MultiActionClickListener(1,
                new app.ui.DetailsFragment.ItemCallbacks(new app.ui.DetailsFragment(this, appContext, repository, null)),
                item, androidx.appcompat.widget.j1_2.c(this));
        if (settingsManager.getSettings().getQualityDialog() == 1) {
            String[] servers = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = String.valueOf(videos.get(i).getServer());
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.source_quality)
                    .setCancelable(true)
                    .setItems(servers, choice)
                    .show();
        } else {
            choice.onClick(null, 0);
        }
    }

    /**
     * A subscriber plays without the free path's ad steps: a pending countdown is cancelled (its
     * page loads afresh next time) and an open unlock offer is closed.
     */
    public final class PremiumManager {
        public void refresh() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            webViewLoaded = false;
            if (watchAdsDialog != null) {
                watchAdsDialog.dismiss();
                watchAdsDialog = null;
            }
        }
    }

    /**
     * Offers the movie to a user without a subscription ("watch ads to unlock"): the earned reward
     * of the rewarded ad plays it. With cancelable, back and a touch outside close the offer too.
     */
    public void showWatchAdsDialog(Movie item, boolean cancelable) {
        watchAdsDialog = app.ui.WatchAdsUnlockDialog.show(this, settingsManager.getSettings().getAdmobRewardId(),
                cancelable, () -> loadStream(item));
    }

    /** Asks for a message and sends a report about the item to the backend. */
    public void showReportDialog(Movie item) {
        EditText message = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.report)
                .setView(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> movieDetailViewModel.compositeDisposable.add(
                        repository.apiService.submitReport(settingsManager.getSettings().apiKey, item.getTitle(), message.getText().toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(r -> Toast.makeText(this, R.string.w1_report_sent, Toast.LENGTH_SHORT).show(),
                                        t -> Toast.makeText(this, R.string.w1_report_failed, Toast.LENGTH_SHORT).show())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The one-time hint over the cast button, while it shows. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    /**
     * Shows the one-time cast hint over the screen's cast button once cast devices are around; a
     * screen without a visible cast button shows none.
     */
    public void showCastOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        View castButton = findViewById(R.id.media_route_button);
        if (castButton == null || castButton.getVisibility() != View.VISIBLE) {
            return;
        }
        introductoryOverlay = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(this, castButton)
                .setTitleText(getString(R.string.introducing_cast))
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> introductoryOverlay = null)
                .build();
        introductoryOverlay.show();
    }
}
