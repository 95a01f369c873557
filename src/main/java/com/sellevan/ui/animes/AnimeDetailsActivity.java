package com.sellevan.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sellevan.R;
import com.sellevan.ui.viewmodels.AnimeViewModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import app.listeners.EpisodeListAdapter;
import app.media.AnimeDetails;
import app.models.WatchlistEntry;
import app.responses.CommentsResponse;
import app.util.ViewUtils;
import core.AppContext;
import databinding.ActivityAnimeDetailsBinding;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import model.Movie;
import ne.SettingsManager;
import repository.AnimeRepository;
import repository.DetailsRepository;
import settings.SettingsResponse;

/**
 * An anime's details: the caller puts the Movie under "movie"; the screen loads the anime through
 * the API and shows it (poster, title, rating, overview), with its favourite button and comments.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int initState;
    public static int REQUEST_CODE;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsManager settingsManager;
    @Inject
    public AppContext appContext;
    @Inject
    public DetailsRepository mediaRepository;
    @Inject
    public AnimeRepository animeRepository;

    public DetailsRepository repository;
    // The backend's settings answer, read when a link is opened (user agent, player type).
    public Provider<SettingsResponse> settings;
    public EpisodeListAdapter episodeAdapter;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    // The signed-in user's subscription (c_2.c reads its premium flag): unpaid until the backend says otherwise.
    @Inject
    public AdSettings authManager;
    public ActivityAnimeDetailsBinding binding;
    public AnimeViewModel viewModel;
    public final MutableLiveData<Movie> animeLiveData = new MutableLiveData<>();
    public Movie media;
    public WatchlistEntry anime;
    public boolean isFavorite;
    public boolean isLoaded;
    public String userAgent;
    public RewardedAd rewardedAd;
    /** The rewarded ad kept for the episodes; a subscriber's episode plays without it. */
    public final RewardedAdHolder adsHelper = new RewardedAdHolder();
    public MaxAd nativeAd;
    /** The AdMob native ad shown in the ad container (the AppLovin one is nativeAd). */
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    // The comments list, with the order and filter the comments observer binds it with (0: as sent, no filter).
    public final app.comments.CommentsAdapter commentsAdapter = new app.comments.CommentsAdapter();
    public int sortOrder;
    public String filter;
    // The signed-in user's session, handed to the episode list.
    @Inject
    public managers.SessionManager tokenManager;
    // The episode list's playback options: the user agent its links are opened with.
    public String playbackOptions;
    // The ids the user has rated on this device.
    public final app.history.HistoryManager historyManager = new app.history.HistoryManager(this);
    /** The episode row waiting on the Play gate (run by startStream once the gate lets it through). */
    public Runnable pendingEpisode;
    // The toolbar's scroll listener for the anime shown.
    private app.listeners.ToolbarScrollListener toolbarScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anime_details);
        repository = mediaRepository;
        settings = settingsManager::getSettings;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences = sharedPreferences;
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        userAgent = settingsManager.getSettings().getUserAgent();
        playbackOptions = userAgent;
        binding.backButton.setOnClickListener(v -> finish());
        binding.episodesList.setLayoutManager(new LinearLayoutManager(this));
        animeLiveData.observe(this, this::showAnime);
        viewModel.comments.observe(this, this::showComments);
        viewModel.comments.observe(this, new app.listeners.AnimeDetailsObserver(this, 0));
        binding.commentsLayout.setOnClickListener(v -> showCommentsDialog());
        // With AppLovin as the ad network, its native ad shows in the ad container (AnimeNativeAdListener); none for
        // a subscriber.
        boolean subscriber = android.support.v4.media.c_2.c(authManager) == 1;
        if (!subscriber && getString(R.string.applovin).equals(settingsManager.getSettings().getAdNetwork())) {
            nativeAdLoader = new MaxNativeAdLoader(settingsManager.getSettings().getApplovinNativeUnitId(), this);
            nativeAdLoader.setNativeAdListener(new app.listeners.AnimeNativeAdListener(this));
            nativeAdLoader.loadAd();
        } else if (!subscriber && getString(R.string.admob).equals(settingsManager.getSettings().getAdNetwork())) {
            // With AdMob, its native ad shows there instead (the first commit's o_2 native-ad listener).
            new com.google.android.gms.ads.AdLoader.Builder(this, settingsManager.getSettings().getAdmobNativeUnitId())
                    .forNativeAd(new com.applovin.exoplayer2.a.o_2(this, 0)).build()
                    .loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }

        media = getIntent().getParcelableExtra("movie");
        if (media == null) {
            finish();
            return;
        }
        showAnime(media);
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUser().getToken() != null) {
            // The server says whether the anime is a favourite (a_2 case 10 sets the icon).
            MutableLiveData<app.watchlist.WatchlistResult> favorite = new MutableLiveData<>();
            favorite.observe(this, new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 10));
            viewModel.compositeDisposable.add(repository.apiService.api.isAnimeFavorite(media.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favorite::setValue, t -> AnimeViewModel.handleError(viewModel, t)));
        } else {
            isFavorite = animeRepository.animeDao.hasItem(parseId(media.getId()));
            showFavorite();
        }
        if (android.support.v4.media.c_2.c(authManager) != 1) {
            loadRewardedAd();
        }
        viewModel.compositeDisposable.add(repository.apiService.getAnimeDetail(media.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(animeLiveData::setValue, t -> AnimeViewModel.handleError(viewModel, t)));
        if (parseId(media.getId()) >= 0) {
            viewModel.loadComments(parseId(media.getId()));
            commentsAdapter.onDeleted = () -> viewModel.loadComments(parseId(media.getId()));
            // The related row (AnimeDetailsObserver kind 1).
            MutableLiveData<CommentsResponse> relateds = new MutableLiveData<>();
            relateds.observe(this, new app.listeners.AnimeDetailsObserver(this, 1));
            viewModel.compositeDisposable.add(repository.apiService.api.getAnimeRelateds(parseId(media.getId()), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(relateds::setValue, t -> AnimeViewModel.handleError(viewModel, t)));
        }
    }

    /** Loads the anime again from the backend (after a rating). */
    public void reloadDetails() {
        viewModel.compositeDisposable.add(repository.apiService.getAnimeDetail(media.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(animeLiveData::setValue, t -> AnimeViewModel.handleError(viewModel, t)));
    }

    private void showAnime(Movie item) {
        media = item;
        anime = new WatchlistEntry(item.getId(), item.getTmdbId(), item.getName() != null ? item.getName() : item.getTitle(), item.getPosterPath());
        ViewUtils.loadImage(this, binding.imageMoviePoster, item.getBackdropPath());
        binding.textMovieTitle.setText(anime.getTitle());
        binding.textOverview.setText(item.getOverview());
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
        binding.textRating.setText(String.valueOf(item.getVoteAverage()));
        // The toolbar darkens with the scroll and names the anime past 256 pixels (ToolbarScrollListener).
        if (toolbarScroll != null) {
            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(toolbarScroll);
        }
        toolbarScroll = new app.listeners.ToolbarScrollListener(this, item);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(toolbarScroll);
        // The seasons in the sources spinner: picking one lists its episodes (AnimeSourceSelectListener).
        if (item.getSeasons() != null) {
            binding.sourcesSpinner.setItem(item.getSeasons());
            binding.sourcesSpinner.setOnItemSelectedListener(new app.listeners.AnimeSourceSelectListener(this, item));
        }
        binding.rateButton.setOnClickListener(v -> showReviewDialog(item));
        binding.favoriteButton.setOnClickListener(v -> {
            if (isFavorite) {
                animeRepository.animeDao.delete(anime);
            } else {
                animeRepository.animeDao.insert(anime);
            }
            isFavorite = !isFavorite;
            showFavorite();
        });
    }

    /** The review dialog: moving any of the four bars shows their score; submit sends it (RatingSubmitListener). */
    public void showReviewDialog(Movie item) {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        android.widget.TextView score = dialog.findViewById(R.id.userRating);
        com.xw.repo.BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        com.xw.repo.BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        com.xw.repo.BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
        com.xw.repo.BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).setText(anime.getTitle());
        story.setOnProgressChangedListener(new app.listeners.SeekBarTextUpdater(this, score, story, characters, motion, music));
        characters.setOnProgressChangedListener(new app.listeners.RatingSummaryUpdater(score, story, characters, motion, music));
        motion.setOnProgressChangedListener(new app.listeners.RatingTextUpdater(score, story, characters, motion, music));
        music.setOnProgressChangedListener(new app.listeners.RatingTextUpdater(score, story, characters, motion, music));
        dialog.findViewById(R.id.view_report).setOnClickListener(new app.listeners.RatingSubmitListener(this, item, story, characters, motion, music, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DismissClickListener2(dialog, 0));
        dialog.show();
    }

    private void showComments(CommentsResponse response) {
        int size = response.getComments() != null ? response.getComments().size() : 0;
        binding.commentTotal.setText(getString(R.string.comment_size_views) + " " + size);
    }

    /** The comments dialog: the list and its count (CommentsObserver), and the box whose send button posts one. */
    public void showCommentsDialog() {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        app.listeners.CommentsObserver commentsObserver = new app.listeners.CommentsObserver(this, list, dialog.findViewById(R.id.no_comment_found),
                dialog.findViewById(R.id.comment_total), dialog.findViewById(R.id.add_comment_btn), dialog.findViewById(R.id.comment_message), media.getId());
        viewModel.comments.observe(this, commentsObserver);
        dialog.setOnDismissListener(d -> viewModel.comments.removeObserver(commentsObserver));
        viewModel.loadComments(parseId(media.getId()));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DismissClickListener(dialog, 0));
        dialog.show();
    }

    private void showFavorite() {
        binding.favoriteImage.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Plays what the Play gate (DialogActionListener case 1) let through: the tapped episode row's pick, or else the
     * item's first link, with AnimeDetails saying which anime, season and episode it is.
     */
    public void startStream(AnimeDetails episode, Movie item) {
        if (pendingEpisode != null) {
            Runnable play = pendingEpisode;
            pendingEpisode = null;
            play.run();
            return;
        }
        List<EpisodeItem> videos = item.getVideos();
        if (videos == null || videos.isEmpty() || videos.get(0).getLink() == null) {
            Toast.makeText(this, R.string.w1_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.streamAnimeEpisode(this, videos.get(0).getLink(), episode);
    }

    /** After a rewarded ad: the episode plays. */
    public void startPlayback(AnimeDetails episode, Movie item) {
        startStream(episode, item);
    }

    /** Holds the preloaded rewarded ad; reset drops it, so a subscriber is never shown it. */
    public final class RewardedAdHolder {
        public void reset() {
            rewardedAd = null;
        }
    }

    /** After a rewarded ad: the episode plays. */
    public void onRewardEarned(AnimeDetails episode, Movie item) {
        startStream(episode, item);
    }

    /** Plays url, the link picked for an episode of the anime on the screen context shows. */
    public static void openEpisode(android.content.Context context, String url, AnimeDetails episode, CommentsResponse response, Movie item) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
        ViewUtils.streamAnimeEpisode(activity, url, episode);
    }

    /** The AdMob rewarded ad the episodes' watch-ad offer shows (AnimeAdLoadCallback keeps it). */
    private void loadRewardedAd() {
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardId(),
                new com.google.android.gms.ads.AdRequest.Builder().build(), new app.listeners.AnimeAdLoadCallback(this));
    }

    /** Shows the loaded AdMob rewarded ad, whose reward plays the episode, and loads the next; with none, nothing plays. */
    public void showAdmobReward(AnimeDetails episode, Movie item) {
        if (rewardedAd == null) {
            Toast.makeText(this, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        ad.show(this, reward -> onRewardEarned(episode, item));
        loadRewardedAd();
    }

    /** Shows an Audience Network ad for the reward placement; once it is closed the episode plays (none without it). */
    public void showFacebookReward(AnimeDetails episode, Movie item) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, appContext.getSettings().getFacebookPlacementId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad dismissed) {
                onRewardEarned(episode, item);
            }

            @Override
            public void onError(com.facebook.ads.Ad failed, com.facebook.ads.AdError error) {
                Toast.makeText(AnimeDetailsActivity.this, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad clicked) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad seen) {
            }
        }).build());
    }

    /** Marks the episode list as built, and shows it. */
    public void checkLoaded() {
        isLoaded = true;
        binding.episodesList.setVisibility(View.VISIBLE);
    }

    /** Plays the quality that the cast-quality dialog picked for an episode. */
    public static void openStream(AnimeDetailsActivity activity, String url, AnimeDetails episode, CommentsResponse response, Movie item) {
        playStream(activity, url, episode, response, item);
    }

    /** Plays the link the stream dialog picked for an episode of this anime. */
    public static void playStream(AnimeDetailsActivity activity, String url, AnimeDetails episode, CommentsResponse response, Movie item) {
        ViewUtils.streamAnimeEpisode(activity, url, episode);
    }

    /** The stream listener's path: plays the episode as a tap would. */
    public static void startStream(AnimeDetailsActivity activity, AnimeDetails episode, CommentsResponse response, Movie item) {
        activity.startStream(episode, item);
    }

    /** The episode row's long-press path: plays the episode as a tap would. */
    public static void playEpisode(AnimeDetailsActivity activity, AnimeDetails episode, CommentsResponse response, Movie item) {
        activity.startStream(episode, item);
    }

    /** The player-option and stream listeners' handle on this screen. */
    public static class DetailsCallbacks {
        public final AnimeDetailsActivity activity;
        public final android.content.Context context;

        public DetailsCallbacks(AnimeDetailsActivity activity) {
            this.activity = activity;
            this.context = activity;
        }
    }

    /** The stream menu's handle on this screen. */
    public static class StreamCallback {
        public final AnimeDetailsActivity val$e;

        public StreamCallback(AnimeDetailsActivity activity) {
            this.val$e = activity;
        }
    }

    /** The quality dialog's handle on this screen. */
    public static class StreamHandler {
        public final AnimeDetailsActivity activity;

        public StreamHandler(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The episode list's observer, holding this screen for the long-press path. */
    public static class DetailsObserver {
        public final AnimeDetailsActivity val$e;

        public DetailsObserver(AnimeDetailsActivity activity) {
            this.val$e = activity;
        }
    }
}
