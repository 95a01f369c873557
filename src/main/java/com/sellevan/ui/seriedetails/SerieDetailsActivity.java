package com.sellevan.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.viewmodels.SerieDetailViewModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import app.models.WatchlistEntry;
import app.util.ViewUtils;
import core.AppContext;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import databinding.ActivitySerieDetailBinding;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import model.Movie;
import ne.SettingsManager;
import repository.DetailsRepository;
import repository.WatchlistRepository;
import settings.SettingsResponse;

/**
 * A serie's details: the caller puts the Movie under "movie"; the screen loads the serie through
 * the API and shows it, with the season spinner and episode list of EpisodesFragment below it
 * (handed the serie under "serieDetail"). Hosts that fragment's injector.
 */
public class SerieDetailsActivity extends AppCompatActivity implements HasAndroidInjector {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int INIT_FLAG;
    public static int initMarker;
    public static int state;
    public static int REQUEST_CODE;

    /** The class name of the episode list this screen hosts (see onSerieLoaded). */
    static final String EPISODES_FRAGMENT = "app.listeners.EpisodesFragment";

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsManager settingsManager;
    @Inject
    public AppContext appContext;
    @Inject
    public DetailsRepository detailsRepository;
    @Inject
    public WatchlistRepository watchlistRepository;

    public SharedPreferences sharedPreferences;
    // The signed-in user's subscription (c_2.c reads its premium flag): unpaid until the backend says otherwise.
    @Inject
    public AdSettings authManager;
    public ActivitySerieDetailBinding binding;
    public SerieDetailViewModel viewModel;
    public SerieDetailViewModel serieDetailViewModel;
    /** The view model the comments dialog loads the serie's comments through. */
    public SerieDetailViewModel commentsViewModel;
    /** The rows of the comments dialog. */
    public comments.CommentsAdapter commentsAdapter;
    public final MutableLiveData<Movie> serieLiveData = new MutableLiveData<>();
    public Movie media;
    public WatchlistEntry serie;
    public boolean isFavorite;
    public boolean verified = true;
    public String userAgent;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /** The titles this device has rated. */
    public final app.history.HistoryManager historyManager = new app.history.HistoryManager(this);
    public InterstitialAd interstitialAd;
    public CastSession castSession;
    // The backend's settings answer, read when a link is opened (user agent, player type).
    public Provider<SettingsResponse> settings;
    private AnimeDetails pendingEpisode;
    private Movie pendingItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_serie_detail);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        serieDetailViewModel = viewModel;
        commentsViewModel = viewModel;
        settings = settingsManager::getSettings;
        userAgent = settingsManager.getSettings().getUserAgent();
        binding.backButton.setOnClickListener(v -> finish());
        serieLiveData.observe(this, this::onSerieLoaded);

        media = getIntent().getParcelableExtra("movie");
        if (media == null) {
            finish();
            return;
        }
        showSerie(media);
        reloadDetails();
        // The related series (RelatedSeriesAdapter: a tapped one opens its details).
        app.ads.RelatedSeriesAdapter related = new app.ads.RelatedSeriesAdapter(this);
        binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewRelated.setAdapter(related);
        viewModel.compositeDisposable.add(detailsRepository.apiService.api.getSeriesRelateds(parseId(media.getId()), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> related.setItems(answer.getMovies()), t -> SerieDetailViewModel.handleError(viewModel, t)));
    }

    /** Loads the serie again from the backend (after a rating, and at start). */
    public void reloadDetails() {
        viewModel.compositeDisposable.add(detailsRepository.apiService.getSerieDetail(media.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieLiveData::setValue, t -> SerieDetailViewModel.handleError(viewModel, t)));
    }

    private void showSerie(Movie item) {
        media = item;
        serie = new WatchlistEntry(item.getId(), item.getTmdbId(), item.getName() != null ? item.getName() : item.getTitle(), item.getPosterPath());
        ViewUtils.loadImage(this, binding.imageMoviePoster, item.getBackdropPath());
        binding.textMovieTitle.setText(serie.getTitle());
        binding.textOverview.setText(item.getOverview());
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
        binding.textRating.setText(String.valueOf(item.getVoteAverage()));
        binding.premiumBadge.setVisibility(item.getPremium() != null && item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        isFavorite = detailsRepository.watchlistDao.hasItem(parseId(item.getId()));
        showFavorite();
        binding.favoriteButton.setOnClickListener(new app.listeners2.ClickActionListener(13, this, item));
        binding.reportButton.setOnClickListener(new app.ui.adapters.ItemClickHandler(14, this, item));
        binding.commentsButton.setOnClickListener(new app.listeners.ActionClickListener4(8, this, item));
        binding.shareButton.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, serie.getTitle());
            startActivity(Intent.createChooser(send, serie.getTitle()));
        });
    }

    /** The full serie: its details, then its seasons in the episode list below. */
    private void onSerieLoaded(Movie loaded) {
        showSerie(loaded);
        if (loaded.getSeasons() == null || loaded.getSeasons().isEmpty()) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable("serieDetail", loaded);
        Fragment episodes;
        try {
            episodes = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), EPISODES_FRAGMENT);
        } catch (Fragment.InstantiationException e) {
            // The episode list is not part of this build yet: the details stay without it.
            Log.w("SerieDetailsActivity", "No episode list: " + e.getMessage());
            return;
        }
        episodes.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.episodes_container, episodes).commit();
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void showFavorite() {
        binding.favoriteButton.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Plays an episode: its first link, with AnimeDetails saying which serie, season and episode it is. */
    public void playEpisode(AnimeDetails episode, Movie serieItem) {
        if (interstitialAd != null) {
            // The ad shows first; onInterstitialDismissed plays the episode once it is closed.
            pendingEpisode = episode;
            pendingItem = serieItem;
            interstitialAd.show(this);
            return;
        }
        List<EpisodeItem> videos = serieItem.getVideos();
        if (videos == null || videos.isEmpty() || videos.get(0).getLink() == null) {
            Toast.makeText(this, R.string.w1_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.streamEpisode(this, videos.get(0).getLink(), settingsManager, episode);
    }

    /** The interstitial has been closed: the episode that was waiting for it plays. */
    public void onInterstitialDismissed() {
        if (pendingEpisode != null) {
            AnimeDetails episode = pendingEpisode;
            Movie item = pendingItem;
            pendingEpisode = null;
            pendingItem = null;
            playEpisode(episode, item);
        }
    }

    /** After a rewarded ad: the episode plays. */
    public void startPlayback(AnimeDetails episode, Movie serieItem) {
        playEpisode(episode, serieItem);
    }

    /** Plays the quality that the cast-quality dialog picked for an episode. */
    public static void openStream(SerieDetailsActivity activity, String url, AnimeDetails episode, CommentsResponse response, Movie serieItem) {
        playStream(activity, url, episode, response, serieItem);
    }

    /** Plays the link the stream dialog picked for an episode of this serie. */
    public static void playStream(SerieDetailsActivity activity, String url, AnimeDetails episode, CommentsResponse response, Movie serieItem) {
        ViewUtils.streamEpisode(activity, url, activity.settingsManager, episode);
    }

    /** The episode row's long-press path: plays the episode as a tap would. */
    public static void playEpisode(SerieDetailsActivity activity, AnimeDetails episode, CommentsResponse response, Movie serieItem) {
        activity.playEpisode(episode, serieItem);
    }

    /** The player-option dialog's handle on this screen. */
    public static class SerieCallbacks {
        public final SerieDetailsActivity activity;

        public SerieCallbacks(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The server dialog's handle on this screen. */
    public static class ServersCallback {
        public final SerieDetailsActivity val$e;

        public ServersCallback(SerieDetailsActivity activity) {
            this.val$e = activity;
        }
    }

    /** The source dialog's handle on this screen. */
    public static class SourceCallback {
        public final SerieDetailsActivity activity;

        public SourceCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The stream menu's handle on this screen. */
    public static class StreamCallback {
        public final SerieDetailsActivity val$e;

        public StreamCallback(SerieDetailsActivity activity) {
            this.val$e = activity;
        }
    }

    /** The quality dialog's handle on this screen. */
    public static class StreamHandler {
        public final SerieDetailsActivity activity;

        public StreamHandler(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        /** Sends url, the quality picked for the episode of response, to the cast receiver (played here without one). */
        public void startCasting(CommentsResponse response, String url) {
            ViewUtils.castStream(activity, url, response, activity.settingsManager);
        }
    }

    /** The episode list's observer, holding this screen for the long-press path. */
    public static class DetailsObserver {
        public final SerieDetailsActivity val$e;

        public DetailsObserver(SerieDetailsActivity activity) {
            this.val$e = activity;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /** The one-time hint over the cast button, while it shows. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    /**
     * Shows the one-time cast hint over the screen's cast button once cast devices are around; a
     * screen without a visible cast button shows none.
     */
    public void showCastIntro() {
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
