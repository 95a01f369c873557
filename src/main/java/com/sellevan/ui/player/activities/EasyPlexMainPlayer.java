package com.sellevan.ui.player.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.sellevan.ui.player.views.EasyPlexPlayerView;

import ads.EpisodesAdapter;
import ads.MovieListAdapter;
import ads.PlayerSourceAdapter;
import ads.PlayerSourceSelector;
import ads.SecondarySourceAdapter;
import ads.TertiarySourceAdapter;
import app.playback.MediaModel;
import app.responses.CommentsResponse;
import controller.PlaybackStatusView;
import core.AppContext;
import databinding.ActivityEasyplexPlayerBinding;
import managers.AdSettings;
import model.Movie;
import playback.PlaybackRequest;
import prefs.UserPrefs;
import repository.DetailsRepository;

/**
 * The main player screen. Opened with the extra "easyplex_media_key" (the PlaybackRequest to play)
 * and, for a movie, "movie". It plays the request in its player view, keeps what plays in its
 * PlaybackStatusView, and hosts the source, episode and season panels that the player's listeners
 * fill.
 */
public class EasyPlexMainPlayer extends AppCompatActivity {

    public static final String MEDIA_KEY = "easyplex_media_key";

    public static int REQUEST_CODE = 1001;
    /** Set once the player's ads have been initialised; the ad listeners read it. */
    public static int initMarker;
    public static int initState;

    // The app-wide settings, ad settings, user and repository: injected (@Inject) once AppModule
    // provides them.
    public AppContext settingsManager;
    public AdSettings preferences;
    public UserPrefs authManager;
    public DetailsRepository repository;

    public DetailsRepository detailsRepository;
    public DetailsRepository mediaRepository;
    public DetailsRepository tokenManager;

    public ActivityEasyplexPlayerBinding binding;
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
    public PlayerSourceSelector sourcesAdapter;

    public int currentSeasonPosition;
    public int selectedPosition;
    public final MutableLiveData<String> selectedSourceId = new MutableLiveData<>();

    private final PlaybackStatusView statusView = new PlaybackStatusView();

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
        mediaPlayer = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(mediaPlayer);
        binding.playerView.setPlayerController(statusView);
        PlaybackRequest request = (PlaybackRequest) getIntent().getSerializableExtra(MEDIA_KEY);
        if (request != null) {
            startPlayback(request);
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    public PlaybackStatusView getController() {
        return statusView;
    }

    public PlaybackStatusView getPlaybackController() {
        return statusView;
    }

    public PlaybackStatusView getPlaybackStatus() {
        return statusView;
    }

    public PlaybackStatusView getPlaybackStatusView() {
        return statusView;
    }

    public PlaybackStatusView getPlaybackView() {
        return statusView;
    }

    public PlaybackStatusView getPlayerController() {
        return statusView;
    }

    public PlaybackStatusView getPlayerView() {
        return statusView;
    }

    public PlaybackStatusView getStatusView() {
        return statusView;
    }

    /** Plays a request: it becomes what the status view shows and the player's media. */
    public void startPlayback(PlaybackRequest request) {
        playbackRequest = request;
        statusView.setMedia(request.getMediaId(), request.getType(), request.getTitle(), request.getUrl(),
                request.getImage(), request.getBackdrop(), request.getSummary());
        statusView.setStatus(1);
        binding.playerView.setMediaModel(request);
        if (mediaPlayer != null && request.getUrl() != null) {
            mediaPlayer.setMediaItem(MediaItem.fromUri(request.getUrl()));
            mediaPlayer.prepare();
            mediaPlayer.setPlayWhenReady(true);
        }
        hidePanels();
    }

    public void playMedia(PlaybackRequest request) {
        startPlayback(request);
    }

    public void loadMedia(PlaybackRequest request) {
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

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void resetPlayer() {
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0L);
        }
    }

    public void resetState() {
        playbackRequest = null;
        statusView.setStatus(0);
    }

    public void hidePanels() {
        hideSourcesPanel();
        hideEpisodes();
        hideMovieList();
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
}
