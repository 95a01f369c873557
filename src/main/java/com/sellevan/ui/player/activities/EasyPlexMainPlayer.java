package com.sellevan.ui.player.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.sellevan.ui.player.views.EasyPlexPlayerView;

import java.util.Collections;

import javax.inject.Inject;

import ads.EpisodesAdapter;
import ads.PrerollContext;
import ads.LinkListener;
import ads.PlayerHost;
import ads.MovieListAdapter;
import ads.PlayerSourceAdapter;
import ads.PlayerSourceSelector;
import ads.SecondarySourceAdapter;
import ads.TertiarySourceAdapter;
import app.history.PlaybackProgress;
import app.playback.MediaModel;
import app.playback.PlayerController;
import app.player.TrackSelectionDialog;
import app.player.listeners.GenreListSubscriber;
import app.player.listeners.PlayerViewModel2;
import app.player.listeners.PrimarySourceHolder;
import app.player.listeners.SecondarySourceHolder;
import app.player.listeners.ServerSelectionListener;
import app.player.listeners.SubtitleSelector;
import app.responses.CommentsResponse;
import core.AppContext;
import databinding.ActivityEasyplexPlayerBinding;
import factory.StateFactory;
import handler.AdHandler;
import managers.AdSettings;
import managers.SessionManager;
import media.AdPlayer;
import media.MediaItem2;
import model.Movie;
import ne.SettingsManager;
import playback.PlaybackRequest;
import playback.PrerollState;
import player.PlayerListeners;
import player.PlayerViews;
import prefs.UserPrefs;
import repository.DetailsRepository;
import settings.ProfileManager;
import state.AdEvent;
import vpaid.TubiJsInterface;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The main player screen. Opened with the extra "easyplex_media_key" (the PlaybackRequest to play)
 * and, for a movie, "movie". It plays the request in its player view, keeps what plays in its
 * PlaybackStatusView, and hosts the source, episode and season panels that the player's listeners
 * fill. Where the user stopped is read from the backend when a title starts (and playback resumes
 * there) and saved to it when the screen is left or another title starts.
 */
public class EasyPlexMainPlayer extends PlayerViewModel2 implements LinkListener, PlayerHost {

    public static final String MEDIA_KEY = "easyplex_media_key";

    public static int REQUEST_CODE = 1001;
    /** Set once the player's ads have been initialised; the ad listeners read it. */
    public static int initMarker;
    public static int initState;

    // The app-wide settings and repository.
    @Inject
    public AppContext settingsManager;
    @Inject
    public DetailsRepository repository;
    // The signed-in user's subscription and profile.
    @Inject
    public AdSettings preferences;
    public UserPrefs authManager = new UserPrefs();
    // The session, settings and profile the episode list is given.
    @Inject
    public SessionManager sessionManager;
    @Inject
    public SettingsManager userSettings;
    public ProfileManager settingsProfile = new ProfileManager();

    public DetailsRepository detailsRepository;
    public DetailsRepository mediaRepository;
    public DetailsRepository tokenManager;

    public EasyPlexMainPlayer mainPlayer;
    public EasyPlexMainPlayer playerListener;
    public EasyPlexPlayerView playerController;
    public ExoPlayer mediaPlayer;
    public MaxInterstitialAd appLovinInterstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public CountDownTimer countDownTimer;

    public PlaybackRequest playbackRequest;
    public MediaModel mediaModel;
    public MediaModel mediaData;
    public Object historyEntry;
    public String extraInfo;
    public String referrer;

    public EpisodesAdapter episodesAdapter;
    public MovieListAdapter primaryAdapter;
    public SecondarySourceAdapter secondaryAdapter;
    public TertiarySourceAdapter tertiaryAdapter;
    public PlayerSourceAdapter playerSourceAdapter;

    public int currentSeasonPosition;
    /** The serie or anime whose seasons the seasons spinner lists (its premium flag gates its episodes). */
    public Movie seasonsTitle;
    public int selectedPosition;
    public final MutableLiveData<String> selectedSourceId = new MutableLiveData<>();

    private final PlayerController statusView = new PlayerController();
    private final CompositeDisposable requests = new CompositeDisposable();
    private DefaultMediaSourceFactory mediaSourceFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEasyplexPlayerBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        mainPlayer = this;
        playerListener = this;
        detailsRepository = repository;
        mediaRepository = repository;
        tokenManager = repository;
        playerController = binding.playerView;
        mediaSourceFactory = new DefaultMediaSourceFactory(this);
        mediaPlayer = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(mediaPlayer);
        binding.playerView.setPlayerController(statusView);
        binding.tracksButton.setOnClickListener(v -> openTrackSelection());
        binding.subtitlesButton.setOnClickListener(v -> openSubtitles());
        binding.panelsButton.setOnClickListener(v -> showPanels());
        PlaybackRequest request = (PlaybackRequest) getIntent().getSerializableExtra(MEDIA_KEY);
        if (request != null) {
            startPlayback(request);
            loadPrerollAds(request);
        }
        Movie movie = getIntent().getParcelableExtra("movie");
        // A movie's IMDb id, which the subtitle search asks by (a serie's or anime's is not its episode's).
        statusView.setImdb(movie != null && "movie".equals(movie.getType()) ? movie.getExternalId() : null);
        if (movie != null && movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
            showSeasons(movie);
        } else if (request != null) {
            loadSourceGenres(request.getType());
        }
    }

    /** The seasons spinner lists the serie's or anime's seasons; a picked season lists its episodes. */
    public void showSeasons(Movie movie) {
        seasonsTitle = movie;
        binding.seasonsSpinner.setItem(movie.getSeasons());
        binding.seasonsSpinner.setSelection(currentSeasonPosition);
        binding.seasonsSpinner.setOnItemSelectedListener(new ServerSelectionListener(this, movie));
    }

    /** A serie or anime picked in the genre panel: once loaded, its seasons replace the genres, from its first. */
    public void openSeasons(io.reactivex.rxjava3.core.Observable<Movie> show) {
        hidePanels();
        requests.add(show.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(movie -> {
            currentSeasonPosition = 0;
            showSeasons(movie);
        }, error -> { }));
    }

    /** The track selection dialog open over the player, until it is dismissed. */
    public TrackSelectionDialog trackSelectionDialog;

    /** Opens the track selection dialog over the tracks of what plays; its OK sets the player's track selection. */
    public void openTrackSelection() {
        trackSelectionDialog = TrackSelectionDialog.createForPlayer(mediaPlayer, dialog -> trackSelectionDialog = null);
        trackSelectionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Searches subtitles for what plays by its IMDb id, or an episode of the serie the player opened with by the
     * serie's and the episode's season and number; SubtitleSelector lists them, SubtitlePickListener gets the pick.
     */
    public void openSubtitles() {
        Movie serie = getIntent().getParcelableExtra("movie");
        String episode = serie == null || "movie".equals(serie.getType()) ? null : episodeNumber(serie, playbackRequest);
        (episode != null && serie.getExternalId() != null
                ? repository.apiService.api.searchEpisode(episode, serie.getExternalId(),
                        playbackRequest.getSeasonNumber())
                : repository.apiService.api.searchByImdbId(statusView.getImdb()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(requests::add)
                .subscribe(new SubtitleSelector(this));
    }

    /** The number of the serie's episode that request plays (found by its season number and episode id), or null. */
    private static String episodeNumber(Movie serie, PlaybackRequest request) {
        if (request == null || request.getEpisodeId() == null || serie.getSeasons() == null) {
            return null;
        }
        for (MediaItem2 season : serie.getSeasons()) {
            if (season.getEpisodes() != null && String.valueOf(season.getNumber()).equals(request.getSeasonNumber())) {
                for (MediaItem2 episode : season.getEpisodes()) {
                    if (String.valueOf(request.getEpisodeId()).equals(episode.getId())) {
                        return episode.getEpisodeNumber();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Fills the genre spinner of the source panel: movie, serie or anime genres, by the kind of what plays; for a
     * stream, the streaming categories (PlayerSourceSpinnerListener).
     */
    private void loadSourceGenres(String type) {
        if ("streaming".equals(type) && repository != null) {
            repository.apiService.api.getCategoryList(apiKey()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(categories -> {
                        binding.seasonsSpinner.setItem(categories.getItems());
                        binding.seasonsSpinner.setOnItemSelectedListener(new PlayerSourceSpinnerListener(this));
                    }, error -> { });
            return;
        }
        io.reactivex.rxjava3.core.Observer holder = "0".equals(type) ? new PrimarySourceHolder(this)
                : "1".equals(type) ? new SecondarySourceHolder(this)
                : "anime".equals(type) ? new GenreListSubscriber(this) : null;
        if (repository == null || holder == null) {
            return;
        }
        repository.apiService.api.getGenreList(apiKey()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(holder);
    }

    @Override
    protected void onPause() {
        saveResumePosition();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        endAdRound();
        requests.clear();
        super.onDestroy();
    }

    public PlayerController getController() {
        return statusView;
    }

    public PlayerController getPlaybackController() {
        return statusView;
    }

    public PlayerController getPlaybackStatus() {
        return statusView;
    }

    public PlayerController getPlaybackStatusView() {
        return statusView;
    }

    public PlayerController getPlaybackView() {
        return statusView;
    }

    public PlayerController getPlayerController() {
        return statusView;
    }

    public PlayerController getPlayerView() {
        return statusView;
    }

    public PlayerController getStatusView() {
        return statusView;
    }

    /**
     * Plays a request: it becomes what the status view shows and the player's media, and playback
     * resumes where the user stopped in that title.
     */
    public void startPlayback(PlaybackRequest request) {
        if (playbackRequest != null && playbackRequest != request) {
            saveResumePosition();
        }
        endAdRound();
        playbackRequest = request;
        statusView.setMedia(request.getMediaId(), request.getType(), request.getTitle(), request.getUrl(),
                request.getImage(), request.getBackdrop(), request.getSummary());
        statusView.setStatus(1);
        binding.playerView.setMediaModel(request);
        if (mediaPlayer == null) {
            // Released before another episode of the list plays: a new player takes over.
            mediaPlayer = new ExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(mediaPlayer);
        }
        if (request.getUrl() != null) {
            // A source serves one player: a request played before (by another screen's player too) gets a new one.
            request.mediaSource = mediaSourceFactory.createMediaSource(mediaItem(request));
            mediaPlayer.setMediaSource(request.mediaSource, true);
            mediaPlayer.prepare();
            mediaPlayer.setPlayWhenReady(true);
            loadResumePosition(request);
        }
        hidePanels();
    }

    /** The request's stream, with the subtitle it carries (a picked subtitle's 1.srt, or the server's) shown by default. */
    private static MediaItem mediaItem(PlaybackRequest request) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(request.getUrl());
        String subtitle = request.getSubtitleUrl();
        if (subtitle != null && !subtitle.isEmpty()) {
            String mimeType = subtitle.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                    : subtitle.endsWith(".ssa") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
            item.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(
                    Uri.parse(subtitle)).setMimeType(mimeType).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        return item.build();
    }

    /** The ad round played before the title (package playback's states), once the backend's ads are in. */
    public PrerollContext adRound;

    /**
     * For someone without a plan, the ads the backend names (GET ads) play before the title: a video ad on its
     * player, a VPAID one in the web view, each after the other; then the title plays on where it was.
     */
    private void loadPrerollAds(PlaybackRequest request) {
        if (repository == null || android.support.v4.media.c_2.c(preferences) == 1) {
            return;
        }
        requests.add(repository.apiService.api.getAds().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ads -> {
                    if (request != playbackRequest || mediaPlayer == null) {
                        return;
                    }
                    PrerollContext round = new PrerollContext(new StateFactory(), new PrerollState());
                    round.handler = new AdHandler(mediaSourceFactory);
                    round.adSource = ads;
                    round.adPlayer = new AdPlayer(mediaPlayer);
                    round.request = request;
                    round.views = new PlayerViews();
                    round.views.primaryPlayer = mediaPlayer;
                    round.views.secondaryPlayer = mediaPlayer;
                    round.views.playerView = binding.playerView;
                    round.views.webView = binding.webView;
                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    round.listeners = new PlayerListeners();
                    round.listeners.tubiInterface = new TubiJsInterface(round);
                    round.listeners.analyticsListener = new AnalyticsListener() {
                        @Override
                        public void onPlaybackStateChanged(EventTime eventTime, int state) {
                            // An ad played to its end: the next one, or the title again.
                            if (state == Player.STATE_ENDED) {
                                round.dispatch(round.requestProvider.next() ? AdEvent.NEXT_AD : AdEvent.AD_FINISH);
                            }
                        }
                    };
                    // What the subtitle line showed before the ads, MovieFinishState shows again after them.
                    boolean subtitles = binding.playerView.getSubtitleView().getVisibility() == View.VISIBLE;
                    statusView.subtitleState.enabled = subtitles;
                    statusView.captionState.enabled = subtitles;
                    adRound = round;
                    round.state.handle(round);
                }, error -> { }));
    }

    /** Ends the ad round where it is (another title, the screen closed): its VPAID page stops, the player shows. */
    private void endAdRound() {
        if (adRound == null) {
            return;
        }
        // A later event of the round (its page, a listener) changes nothing (AdContext.dispatch).
        adRound.state = null;
        if (mediaPlayer != null) {
            mediaPlayer.removeAnalyticsListener(adRound.listeners.analyticsListener);
        }
        binding.webView.removeJavascriptInterface("TubiNativeJSInterface");
        binding.webView.loadUrl("about:blank");
        binding.webView.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.VISIBLE);
        if (statusView.subtitleState.enabled) {
            binding.playerView.getSubtitleView().setVisibility(View.VISIBLE);
        }
        adRound = null;
    }

    /** Asks the backend where the user stopped in the request's title and seeks there. */
    private void loadResumePosition(PlaybackRequest request) {
        if (repository == null || request.getMediaId() == null || !keepsResume(request)) {
            return;
        }
        requests.add(repository.getResume(request.getMediaId(), apiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> applyResumePosition(request, progress), error -> { }));
    }

    /** Seeks to the saved position, when it belongs to what still plays and is not negative. */
    public void applyResumePosition(PlaybackRequest request, PlaybackProgress progress) {
        if (mediaPlayer == null || request != playbackRequest || progress == null
                || progress.getPosition() == null) {
            return;
        }
        if (progress.getMediaId() != null && !progress.getMediaId().equals(request.getMediaId())) {
            return;
        }
        if (adRound != null && adRound.views.adActive) {
            // An ad holds the player: the title goes on from there once the ads are over (MovieFinishState).
            adRound.views.savedPosition = Math.max(0L, progress.getPosition().longValue());
            return;
        }
        mediaPlayer.seekTo(Math.max(0L, progress.getPosition().longValue()));
    }

    /** Sends where the user is in what plays to the backend. */
    public void saveResumePosition() {
        PlaybackRequest request = playbackRequest;
        if (repository == null || mediaPlayer == null || request == null || request.getMediaId() == null
                || !keepsResume(request) || (adRound != null && adRound.views.adActive)) {
            return;
        }
        long duration = mediaPlayer.getDuration();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The backend takes the user from the session token; no user id is kept on the device.
        repository.saveResume(apiKey(), 0, request.getMediaId(),
                mediaPlayer.getCurrentMediaItemIndex(), (int) mediaPlayer.getCurrentPosition(),
                duration < 0 ? 0 : (int) duration, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> { }, error -> { });
    }

    /**
     * The backend keeps the resume points of movies (movies/resume), by id alone: an episode's request may carry its
     * serie's id, so its point would land on the movie of that id.
     */
    private static boolean keepsResume(PlaybackRequest request) {
        return "0".equals(request.getType()) || "movie".equals(request.getType());
    }

    private String apiKey() {
        return settingsManager != null ? settingsManager.getSettings().apiKey : null;
    }

    public void playMedia(PlaybackRequest request) {
        startPlayback(request);
    }

    /** Plays url, the quality picked for episode. */
    public void playStream(episodes.EpisodeItem episode, String url) {
        startPlayback(PlaybackRequest.create(episode.getId(), null, episode.getName(), "1", episode.getName(), url,
                episode.getStillPath(), null, null, episode.getEpisodeNumber(), episode.getStillPath(), null,
                episode.getOverview(), null, null, episode.getLanguage(), null, null, null, null, 0, 0, null, null,
                null, null, null, null));
    }

    public void loadMedia(PlaybackRequest request) {
        startPlayback(request);
    }

    /** A rebuilt request (another quality of what plays) handed to the player. */
    public void setRequest(PlaybackRequest request) {
        startPlayback(request);
    }

    /** The subtitle track picked in the track list: its file, language and id. */
    public String subtitleFile;
    public String subtitleLanguage;
    public String subtitleId;

    /** Keeps the subtitle track picked in the track list and closes the panels over the video. */
    public void selectSubtitle(String file, String language, String id) {
        this.subtitleFile = file;
        this.subtitleLanguage = language;
        this.subtitleId = id;
        hidePanels();
    }

    /** Loads a request rebuilt by a link or source row (a resolver result) and plays it. */
    public void loadRequest(PlaybackRequest request) {
        startPlayback(request);
    }

    public void reloadPlayback(PlaybackRequest request) {
        releasePlayer();
        mediaPlayer = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(mediaPlayer);
        startPlayback(request);
    }

    /** Plays a movie from its first video. */
    public void playMedia(Movie movie) {
        startPlayback(PlaybackRequest.fromMovie(movie));
    }

    public void loadMedia(Movie movie) {
        playMedia(movie);
    }

    /** Plays the index-th stream of the response, in the primary player. */
    public void startStream(CommentsResponse source, int index) {
        startPlayback(PlaybackRequest.fromStream(source, index));
    }

    /** Plays the index-th stream of the response, as the alternate (secondary) source. */
    public void startStreamAlternate(CommentsResponse source, int index) {
        startPlayback(PlaybackRequest.fromStream(source, index));
    }

    public void playSource(CommentsResponse source, int index) {
        startStream(source, index);
    }

    public void playAlternateSource(CommentsResponse source, int index) {
        startStreamAlternate(source, index);
    }

    public void openPlayer() {
        binding.playerView.setVisibility(View.VISIBLE);
        play();
    }

    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(true);
        }
    }

    public void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(false);
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /** Readies the player for the next stream: where the user is in what plays is saved and it stops. */
    public void prepare() {
        saveResumePosition();
        stopPlayback();
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            saveResumePosition();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Stops what plays before another title; its position stays, to be saved as its resume point. */
    public void resetPlayer() {
        stopPlayback();
    }

    public void resetState() {
        playbackRequest = null;
        statusView.setStatus(0);
    }

    /** The source panel shows that adapter's titles in a row. */
    public void showSources(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
        binding.sourcesRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        binding.sourcesRecyclerView.setAdapter(adapter);
    }

    public void hidePanels() {
        hideSourcesPanel();
        hideEpisodes();
        hideMovieList();
    }

    /** The genre and seasons panels (their spinner, lists and episodes), which hidePanels() hides, show again. */
    public void showPanels() {
        for (View panel : new View[] {binding.sourcesRecyclerView, binding.recyclerSources, binding.recyclerView,
                binding.episodesFrame, binding.episodesLayout}) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    public void hideControllers() {
        statusView.setControlsVisible(false);
    }

    public void hideOverlay() {
        binding.countdownLayout.setVisibility(View.GONE);
    }

    public void hideSourcesPanel() {
        binding.sourcesRecyclerView.setVisibility(View.GONE);
        binding.recyclerSources.setVisibility(View.GONE);
    }

    public void hideEpisodes() {
        binding.episodesLayout.setVisibility(View.GONE);
        binding.episodesFrame.setVisibility(View.GONE);
    }

    public void hideMovieList() {
        binding.recyclerView.setVisibility(View.GONE);
    }

    /** Follows a subtitle pack's download for this player, whose files directory it is unpacked into. */
    public static class SubtitlesObserver {
        public final EasyPlexMainPlayer this$0;

        public SubtitlesObserver(EasyPlexMainPlayer player) {
            this.this$0 = player;
        }
    }
}
