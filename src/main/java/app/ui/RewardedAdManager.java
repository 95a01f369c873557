package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import app.data.MovieRequest;
import app.listeners.DialogClickHandler;
import app.media.AdSource;
import content.SeasonGroup;
import core.AppContext;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import managers.AdSettings;
import managers.SessionManager;
import media.MediaItem2;
import model.Movie;
import playback.PlaybackRequest;
import repository.DetailsRepository;
import repository.WatchlistRepository;

/**
 * What a list of items needs to start one of them: the screen's context and settings, the user's
 * subscription state, the repositories, and the rewarded ad preloaded for the configured network.
 * A subscriber plays at once; with "watch ads to unlock" on, a free item plays only after the
 * rewarded ad of the configured network was watched (see {@link RewardAdListener#showRewardedAd}).
 * The callbacks reach the same manager under several names (manager, outer, owner, this$0...).
 */
public class RewardedAdManager {

    public final Context context;
    public final Context activity;
    public final AppContext settingsManager;
    public final AppContext appContext;
    public final AppContext settings;
    public final AppContext config;
    public final AppContext playerSettings;
    public final AdSettings authManager;
    public final AdSettings adSettings;
    public final SessionManager session;
    public final DetailsRepository repository;
    public final DetailsRepository detailsRepository;
    public final DetailsRepository detailsRepo;
    public final DetailsRepository mediaRepository;
    public final WatchlistRepository watchlistRepo;
    public final CastHelper castHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The preloaded ads; a subscriber's play releases them (the same object under three names). */
    public final PreloadedAds adLoader = new PreloadedAds();
    public final PreloadedAds premiumHandler = adLoader;
    public final PreloadedAds adManager = adLoader;

    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public CountDownTimer adTimer;
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public boolean isFavorite;
    public boolean inWatchlist;

    /** The last request handed to the player, kept for the screen that comes back to it. */
    public PlaybackRequest playbackRequest;
    /** The request the player dialogs of an episode last handed to the player. */
    public PlaybackRequest media;
    /** Sent with each player request as its tag. */
    public String playbackExtra;
    public String mediaTag;
    public String captionUrl;
    public String sessionKey;
    public String sourceTag;
    public String subtitleLabel;
    public String userAgent;
    public String externalId;
    public Object mediaEntry;
    public Object watchlistEntry;
    public MovieRequest lastRequest;

    public RewardedAdManager(Context context, AppContext appContext, AdSettings adSettings,
            SessionManager session, DetailsRepository detailsRepository, WatchlistRepository watchlistRepository) {
        this.context = context;
        this.activity = context;
        this.settingsManager = appContext;
        this.appContext = appContext;
        this.settings = appContext;
        this.config = appContext;
        this.playerSettings = appContext;
        this.authManager = adSettings;
        this.adSettings = adSettings;
        this.session = session;
        this.repository = detailsRepository;
        this.detailsRepository = detailsRepository;
        this.detailsRepo = detailsRepository;
        this.mediaRepository = detailsRepository;
        this.watchlistRepo = watchlistRepository;
        this.castHelper = new CastHelper(context);
        if (appContext.getSettings() != null) {
            this.userAgent = appContext.getSettings().getUserAgent();
        }
        loadRewardedAd();
    }

    /**
     * Preloads the rewarded ad of the configured network (AdMob and AppLovin keep one ready; the
     * other networks load when shown). Nothing is loaded for a subscriber.
     */
    public void loadRewardedAd() {
        if (android.support.v4.media.c_2.c(adSettings) == 1 || settingsManager.getSettings() == null) {
            return;
        }
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, settingsManager.getSettings().getAdmobRewardId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        } else if (context.getString(R.string.applovin).equals(network) && context instanceof Activity) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), (Activity) context);
            maxRewardedAd.loadAd();
        }
    }

    /** The ads loaded for this list; a subscriber needs none of them. */
    public final class PreloadedAds {

        public void cancel() {
            rewardedAd = null;
            if (adTimer != null) {
                adTimer.cancel();
                adTimer = null;
            }
            webViewLoaded = false;
        }

        public void handle() {
            cancel();
        }

        public void release() {
            cancel();
        }
    }

    /**
     * Starts one item: picks its link, then opens the player (or the embed page), or sends the
     * link to the cast device. The callbacks after an ad call the play method of the item's kind.
     */
    public static class RewardAdListener {
        public static final int value = 0;
        public static final int initState = 0;
        public static final int initMarker = 0;
        public static final int REQUEST_CODE = 1;

        public final RewardedAdManager manager;
        public final RewardedAdManager outer;
        public final RewardedAdManager owner;
        public final RewardedAdManager parent;
        public final RewardedAdManager this$0;
        /** The screen's favourite icon that the watchlist answers update. */
        public app.databinding.ItemBinding binding;

        public RewardAdListener(RewardedAdManager manager) {
            this.manager = manager;
            this.outer = manager;
            this.owner = manager;
            this.parent = manager;
            this.this$0 = manager;
        }

        /**
         * This listener's screen as the details rows' callbacks (for the listeners written for
         * those rows): the same context, settings, repository and AppLovin rewarded ad.
         */
        public DetailsFragment.ItemCallbacks asItemCallbacks() {
            DetailsFragment fragment = new DetailsFragment(manager.context, manager.settingsManager,
                    manager.detailsRepository, manager.sourceTag);
            fragment.rewardedAd = manager.maxRewardedAd;
            fragment.mediaKey = manager.playbackRequest;
            return new DetailsFragment.ItemCallbacks(fragment);
        }

        /**
         * Offers the locked item: "watch an ad" runs the configured network's rewarded ad and then
         * the play method of type ("movie", "serie", "anime", "streaming"); "go pro" closes.
         */
        public static void showRewardedAd(Movie movie, RewardAdListener listener, String type) {
            Dialog dialog = new Dialog(listener.manager.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new DialogClickHandler(listener, type, movie, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        public static void showAd(Movie movie, RewardAdListener listener, String type) {
            showRewardedAd(movie, listener, type);
        }

        /** Plays a link picked from the quality list. */
        public static void playStream(RewardAdListener listener, Movie movie, String url, String quality, int source) {
            listener.startPlayer(movie, url, quality, "streaming", 0);
        }

        /** Plays a quality resolved by callback as the kind its link was picked for, with that link's id. */
        public static void playResolved(StreamsCallback callback, Movie movie, String url, String quality) {
            callback.this$1.startPlayer(movie, url, quality, callback.type,
                    callback.parent != null ? callback.parent.getId() : 0);
        }

        public static void startRewardedAd(RewardAdListener listener, Movie movie, String url, String quality, int index) {
            listener.startPlayer(movie, url, quality, "0", 0);
        }

        public void playMedia(Movie movie) {
            List<? extends MediaItem2> links = manager.settingsManager.getSettings().getStreamSourceMode() == 1
                    ? movie.getStreams() : movie.getAltStreams();
            chooseLink(movie, links, "streaming");
        }

        public void playStreaming(Movie movie) {
            playMedia(movie);
        }

        public void getLink(Movie movie) {
            playMedia(movie);
        }

        public void playMovie(Movie movie) {
            chooseLink(movie, movie.getVideos(), "0");
        }

        public void getMovieStreams(Movie movie) {
            playMovie(movie);
        }

        public void playEpisode(Movie movie) {
            chooseLink(movie, firstSource(movie).getEpisodes(), "1");
        }

        public void playSerie(Movie movie) {
            playEpisode(movie);
        }

        public void getEpisodes(Movie movie) {
            playEpisode(movie);
        }

        public void playAnime(Movie movie) {
            chooseLink(movie, firstSource(movie).getEpisodes(), "anime");
        }

        public void getAnimeEpisodes(Movie movie) {
            playAnime(movie);
        }

        /** What a rewarded ad opens once it has paid out, by the item's kind. */
        /** Once the rewarded ad is closed (its reward already opened the item): loads the next one. */
        public void continueAfterAd() {
            manager.loadRewardedAd();
        }

        public void openMovie(Movie movie) {
            playMovie(movie);
        }

        public void openSerie(Movie movie) {
            playSerie(movie);
        }

        public void openAnime(Movie movie) {
            playAnime(movie);
        }

        public void openStreaming(Movie movie) {
            playStreaming(movie);
        }

        public void castStream(CastSession session, Movie movie, String url) {
            cast(session, url);
        }

        public void castEpisode(MediaItem2 episode, CastSession session, String url, Movie movie) {
            cast(session, url);
        }

        public void startCast(MediaItem2 season, CastSession session, String url, Movie movie) {
            cast(session, url);
        }

        private static AdSource firstSource(Movie movie) {
            return (AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0);
        }

        /** Resolves the index-th video link of movie, then plays the first quality it gave. */
        public void resolveLink(Movie movie, int index, MediaItem2 link) {
            manager.castHelper.callback = new CastHelper.CastHelperCallbacks() {
                @Override
                public void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean multiple) {
                    if (qualities == null || qualities.isEmpty()) {
                        onError();
                        return;
                    }
                    startPlayer(movie, qualities.get(0).url, link.getServer(), "0", link.getId());
                }

                @Override
                public void onError() {
                    Toast.makeText(manager.context, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            manager.castHelper.resolve(link.getLink());
        }

        /** Sends url, a link of movie, to the connected cast device. */
        public void castLink(CastSession session, Movie movie, String url) {
            cast(session, url);
        }

        /** Plays url, the index-th video link of movie, in the app's player. */
        public void openLink(int index, Movie movie, String url) {
            MediaItem2 link = (MediaItem2) movie.getVideos().get(index);
            startPlayer(movie, url, link.getServer(), "0", link.getId());
        }

        /** One link plays at once; several are offered by server name first. */
        private void chooseLink(Movie movie, List<? extends MediaItem2> links, String type) {
            if (links == null || links.isEmpty()) {
                Toast.makeText(manager.context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
                return;
            }
            if (links.size() == 1) {
                play(movie, links.get(0), type);
                return;
            }
            List<String> names = new ArrayList<>();
            for (MediaItem2 link : links) {
                names.add(link.getServer() != null ? link.getServer() : String.valueOf(link.getLink()));
            }
            new AlertDialog.Builder(manager.context)
                    .setTitle(R.string.select_qualities)
                    .setItems(names.toArray(new String[0]), (dialog, which) -> play(movie, links.get(which), type))
                    .show();
        }

        private void play(Movie movie, MediaItem2 link, String type) {
            if (link.getEmbed() == 1) {
                Intent intent = new Intent(manager.context, EmbedActivity.class);
                intent.putExtra("link", link.getLink());
                manager.context.startActivity(intent);
                return;
            }
            if (link.getSupportedHosts() == 1 && link instanceof episodes.EpisodeItem) {
                // A hosted link is resolved into its qualities first.
                StreamsCallback callback = new StreamsCallback(this, movie, (episodes.EpisodeItem) link,
                        movie.getVideos() != null ? Math.max(0, movie.getVideos().indexOf(link)) : 0);
                callback.type = type;
                manager.castHelper.callbacks = callback;
                manager.castHelper.resolve(link.getLink());
                return;
            }
            startPlayer(movie, link.getLink(), link.getServer(), type, link.getId());
        }

        private void startPlayer(Movie movie, String url, String server, String type, Object episodeId) {
            manager.playbackRequest = PlaybackRequest.create(String.valueOf(movie.getId()), null, movie.getTitle(), type,
                    movie.getTitle(), url, movie.getBackdropPath(), manager.captionUrl, null, null, movie.getPosterPath(),
                    movie.getBackdropPath(), movie.getOverview(), movie.getGenre(), null, null, movie.getPremium(),
                    episodeId, null, null, null, null, manager.mediaTag, server, movie.getVoteAverage(), null, null, manager.userAgent);
            Intent intent = new Intent(manager.context, EasyPlexMainPlayer.class);
            intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, manager.playbackRequest);
            intent.putExtra("movie", movie);
            manager.context.startActivity(intent);
        }

        private void cast(CastSession session, String url) {
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                Toast.makeText(manager.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                return;
            }
            MediaQueueItem item = new MediaQueueItem.Builder(new MediaInfo.Builder(url).build()).setAutoplay(true).build();
            client.queueLoad(new MediaQueueItem[] {item}, 0, 0, null);
        }

        /** The callbacks of the link and quality lists: each keeps the listener it reports to. */
        public static class LinksCallback {
            public final RewardAdListener this$1;

            public LinksCallback(RewardAdListener listener) {
                this.this$1 = listener;
            }
        }

        /**
         * The qualities resolved for a movie's link (parent, the source-th video): one plays at
         * once, several are offered in a list whose pick goes through StreamChoiceDialogListener2
         * (cast session, player sheet or the app's player).
         */
        public static class StreamsCallback extends DetailsHost2 {
            public final RewardAdListener this$1;
            public final Movie movie;
            public final episodes.EpisodeItem parent;
            public final int source;
            /** The kind of the item whose link was resolved ("0", "1", "anime", "streaming"). */
            public String type = "0";

            public StreamsCallback(RewardAdListener listener) {
                this(listener, null, null, 0);
            }

            public StreamsCallback(RewardAdListener listener, Movie movie, episodes.EpisodeItem parent, int source) {
                super(listener);
                this.this$1 = listener;
                this.movie = movie;
                this.parent = parent;
                this.source = source;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean multiple) {
                if (qualities == null || qualities.isEmpty()) {
                    Toast.makeText(this$1.manager.context, "NULL", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!multiple) {
                    this$1.startPlayer(movie, qualities.get(0).url, qualities.get(0).quality, type,
                            parent != null ? parent.getId() : 0);
                    return;
                }
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).quality != null ? qualities.get(i).quality : qualities.get(i).label;
                }
                new AlertDialog.Builder(this$1.manager.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(labels, new StreamChoiceDialogListener2(this, movie, qualities, parent, source))
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(this$1.manager.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        public static class LinksResultCallback {
            public final RewardAdListener this$1;

            public LinksResultCallback(RewardAdListener listener) {
                this.this$1 = listener;
            }
        }

        public static class Item {
            public final RewardAdListener this$1;

            public Item(RewardAdListener listener) {
                this.this$1 = listener;
            }
        }

        public static class LinkCallbacks {
            public final RewardAdListener outer;

            public LinkCallbacks(RewardAdListener listener) {
                this.outer = listener;
            }
        }

        public static class QualityCallbacks {
            public final RewardAdListener outer;

            public QualityCallbacks(RewardAdListener listener) {
                this.outer = listener;
            }
        }

        public static class RewardItemHolder {
            public final RewardAdListener outer;

            public RewardItemHolder(RewardAdListener listener) {
                this.outer = listener;
            }
        }

        public static class RewardClickListener {
            public final RewardAdListener owner;

            public RewardClickListener(RewardAdListener listener) {
                this.owner = listener;
            }
        }

        public static class ServerChoiceHolder {
            public final RewardAdListener listener;

            public ServerChoiceHolder(RewardAdListener listener) {
                this.listener = listener;
            }
        }

        public static class RewardAdItemCallback {
            public final RewardAdListener parent;

            public RewardAdItemCallback(RewardAdListener listener) {
                this.parent = listener;
            }
        }

        public static class RewardAdPlayCallback {
            public final RewardAdListener parent;

            public RewardAdPlayCallback(RewardAdListener listener) {
                this.parent = listener;
            }
        }

        public static class QualityResultListener {
            public final RewardAdListener parent;

            public QualityResultListener(RewardAdListener listener) {
                this.parent = listener;
            }
        }

        public static class SourcesCallback {
            public final RewardAdListener parent;

            public SourcesCallback(RewardAdListener listener) {
                this.parent = listener;
            }
        }
    }

    /** The listener of an item shown on a cast device: every play goes to the cast session. */
    public static class CastRewardAdListener extends RewardAdListener {
        public final RewardedAdManager this$1;
        public final CastSession castSession;

        public CastRewardAdListener(RewardedAdManager manager, CastSession castSession) {
            super(manager);
            this.this$1 = manager;
            this.castSession = castSession;
        }

        @Override
        public void playMedia(Movie movie) {
            List<? extends MediaItem2> links = movie.getStreams();
            if (links != null && !links.isEmpty()) {
                castStream(castSession, movie, links.get(0).getLink());
            }
        }
    }
}
