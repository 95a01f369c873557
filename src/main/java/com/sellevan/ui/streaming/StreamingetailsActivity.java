package com.sellevan.ui.streaming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.sellevan.R;
import com.sellevan.ui.viewmodels.LoginViewModel;
import com.sellevan.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import javax.inject.Inject;

import app.model.StreamItem;
import app.util.ViewUtils;
import core.AppContext;
import databinding.ActivityStreamingDetailBinding;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import model.Movie;
import model.StreamHistory;
import ne.SettingsManager;
import qc.CaptionTrack;
import repository.DetailsRepository;

/**
 * A live stream's details: the caller puts the Movie under "movie"; the screen loads the stream
 * through the API, shows it (image, name, views, tracks, overview) and plays it.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int REQUEST_CODE;
    public static int flags;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsManager settingsManager;
    @Inject
    public AppContext appContext;
    @Inject
    public DetailsRepository repository;

    public DetailsRepository mediaRepository;

    public SharedPreferences sharedPreferences;
    // The signed-in user's subscription (c_2.c reads its premium flag): unpaid until the backend says otherwise.
    @Inject
    public AdSettings authManager;
    public ActivityStreamingDetailBinding binding;
    /** The AdMob banner in the banner container; ViewUtils.loadBannerAd loads it. */
    public com.google.android.gms.ads.AdView bannerAdView;
    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    // The comments under the title; the comments observer fills it.
    public app.comments.CommentsAdapter commentsAdapter = new app.comments.CommentsAdapter();
    public Movie movie;
    public Movie media;
    public Movie currentStream;
    public Movie mediaDetails;
    public StreamHistory streamHistory;
    public String trackName;
    public boolean accessGranted = true;
    // The "watch ads to unlock" offer while it is open.
    public android.app.Dialog watchAdsDialog;
    public final PremiumManager premiumManager = new PremiumManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);
        bannerAdView = new com.google.android.gms.ads.AdView(this);
        binding.bannerContainer.addView(bannerAdView);
        mediaRepository = repository;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The banner and native ads of the ad network, as the first commit's details binder loads them (a_2 16 and 19);
        // none for a subscriber.
        if (android.support.v4.media.c_2.c(sharedPreferences) != 1) {
            ViewUtils.loadBannerAd(settingsManager, this, bannerAdView);
            ViewUtils.loadNativeAds(settingsManager, this, null, null, null, binding);
        } else {
            binding.adsContainer.setVisibility(View.GONE);
            binding.bannerContainer.setVisibility(View.GONE);
            binding.adsDivider.setVisibility(View.GONE);
        }
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.backButton.setOnClickListener(v -> finish());

        movie = getIntent().getParcelableExtra("movie");
        if (movie == null) {
            finish();
            return;
        }
        showStream(movie);
        streamingDetailViewModel.compositeDisposable.add(repository.apiService.getStreamingDetail(movie.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStream, t -> showStream(movie)));
    }

    private void showStream(Movie item) {
        movie = item;
        media = item;
        currentStream = item;
        mediaDetails = item;
        streamHistory = new StreamHistory(item.getId(), item.getId(), item.getBackdropPath(), item.getName(), item.getPosterPath(), "");
        ViewUtils.loadImage(this, binding.imageMoviePoster, item.getBackdropPath());
        binding.textTitle.setText(item.getName() != null ? item.getName() : item.getTitle());
        binding.textOverview.setText(item.getOverview());
        List<CaptionTrack> tracks = item.getTracks();
        if (tracks != null) {
            for (CaptionTrack track : tracks) {
                trackName = track.getName();
                binding.textTracks.setText(trackName);
            }
        }
        if (item.getViews() != null && item.getViews().matches("\\d+")) {
            binding.textViews.setText(getString(R.string.views) + " " + ViewUtils.formatViewCount(Integer.valueOf(item.getViews())));
        }
        binding.premiumBadge.setVisibility(item.getStreamPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.playButton.setOnClickListener(new app.ui.adapters.ItemClickHandler(16, this, item));
        binding.reportButton.setOnClickListener(v -> showReportDialog(movie));
        showFavorite(repository.streamingFavoritesDao.hasItem(Integer.parseInt(item.getId())));
        binding.favoriteButton.setOnClickListener(v -> toggleFavorite());
        binding.shareButton.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, binding.textTitle.getText().toString());
            startActivity(Intent.createChooser(send, binding.textTitle.getText()));
        });
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    private void showFavorite(boolean favorite) {
        binding.favoriteImage.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Adds the stream to the device's streaming favourites (my list), or removes it when it is there already. */
    private void toggleFavorite() {
        boolean favorite = repository.streamingFavoritesDao.hasItem(Integer.parseInt(movie.getId()));
        if (favorite) {
            repository.streamingFavoritesDao.delete(streamHistory);
        } else {
            repository.streamingFavoritesDao.insert(streamHistory);
        }
        showFavorite(!favorite);
    }

    /** Plays the stream's first link in the program's player. */
    public void loadStream(Movie item) {
        String link = item.getUrl();
        if (link == null) {
            List<EpisodeItem> videos = item.getVideos();
            link = videos != null && !videos.isEmpty() ? videos.get(0).getLink() : null;
        }
        if (link == null) {
            Toast.makeText(this, R.string.w1_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.playLiveStream(this, link, item, settingsManager);
    }

    /** The play button armed with the stream's name and id: plays that stream (the one shown). */
    public void playStream(String name, String id) {
        loadStream(currentStream);
    }

    /** Plays url, the link the player dialog picked (index in its list) for item. */
    public void playStream(int index, Movie item, String url) {
        if (url == null) {
            loadStream(item);
            return;
        }
        ViewUtils.playLiveStream(this, url, item, settingsManager);
    }

    /** Plays the link the episode dialog picked for one of the stream's episodes. */
    public void openEpisode(StreamItem stream, String url, EpisodeItem episode) {
        ViewUtils.streamEpisode(this, url, settingsManager, episode);
    }

    /** A subscriber plays without the free path's ad step: an open unlock offer is closed. */
    public final class PremiumManager {
        public void refresh() {
            if (watchAdsDialog != null) {
                watchAdsDialog.dismiss();
                watchAdsDialog = null;
            }
        }
    }

    /**
     * Offers the stream to a user without a subscription ("watch ads to unlock"): the earned reward
     * of the rewarded ad plays it. Only its buttons close it.
     */
    public void showWatchAdsDialog(Movie item) {
        watchAdsDialog = app.ui.WatchAdsUnlockDialog.show(this, settingsManager.getSettings().getAdmobRewardId(),
                false, () -> loadStream(item));
    }

    /** Asks for a message and sends a report about the item to the backend. */
    public void showReportDialog(Movie item) {
        EditText message = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.report)
                .setView(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> streamingDetailViewModel.compositeDisposable.add(
                        repository.apiService.submitReport(settingsManager.getSettings().apiKey, item.getName() != null ? item.getName() : item.getTitle(), message.getText().toString())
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
