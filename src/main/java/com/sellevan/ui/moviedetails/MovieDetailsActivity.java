package com.sellevan.ui.moviedetails;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import bindings.ActivityMovieDetailBinding;
import core.AppContext;
import downloads.DownloadEngine;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import model.Movie;
import model.MovieHistory;
import ne.SettingsManager;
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
    public ActivityMovieDetailBinding binding;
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
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.closeButton.setOnClickListener(v -> finish());

        Movie extra = getIntent().getParcelableExtra("movie");
        if (extra == null) {
            finish();
            return;
        }
        observeDownload(extra.getId());
        // The loaded details fill the screen through the first commit's binder (a_2 16); movie is set once bound.
        movieDetailViewModel.compositeDisposable.add(repository.getDetails(extra.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 16)::onChanged,
                        t -> MovieDetailViewModel.handleError(movieDetailViewModel, t)));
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

    /** The comments dialog: the list DetailsObserver fills, and the box whose send button posts one (ClickActionListener kind 6). */
    public void showCommentsDialog(Movie item) {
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
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.SimpleDismissClickListener(dialog, 8));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read by the Play gate (ItemClickHandler 10), which refuses while a VPN is connected and the settings' vpn is on.
        vpnConnected = app.util.NetworkUtils.isVpnConnection(this);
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

    /**
     * Loads the movie's record again for the given id (after a rating, its new average): the binder's observer of
     * movieDetailLiveData (stepup a_2 12) shows it.
     */
    public void loadMovieExtras(String id) {
        movieDetailViewModel.compositeDisposable.add(repository.getDetails(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailViewModel.movieDetailLiveData::setValue,
                        t -> MovieDetailViewModel.handleError(movieDetailViewModel, t)));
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
     * Offers the movie to a user without a subscription ("watch ads to unlock"): the rewarded ad of
     * the settings' network plays it once over. With cancelable, back and a touch outside close the offer too.
     */
    public void showWatchAdsDialog(Movie item, boolean cancelable) {
        watchAdsDialog = app.ui.WatchAdsUnlockDialog.show(this, settingsManager.getSettings(),
                cancelable, () -> loadStream(item));
    }

    /**
     * The report dialog (the report button's c_2 6): its title and poster, and the message that view_report sends
     * through the first commit's report case (ClickActionListener 5), which closes it and confirms once sent.
     */
    public void showReportDialog(Movie item) {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(item.getTitle());
        ViewUtils.loadPoster(this, dialog.findViewById(R.id.image_movie_poster), item.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.SimpleDismissClickListener(dialog, 9));
        dialog.findViewById(R.id.view_report).setOnClickListener(new app.listeners.ClickActionListener(this,
                dialog.findViewById(R.id.et_post), item.getTitle(), dialog, 5));
        dialog.show();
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
