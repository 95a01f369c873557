package app.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.List;

import app.media.AdSource;
import app.media.Episode;
import content.SeasonGroup;
import app.episodes.EpisodeGroup;
import media.MediaItem2;
import model.Movie;
import app.util.ViewUtils;

import app.models.WatchlistEntry;
import core.AppContext;
import playback.PlaybackRequest;
import repository.DetailsRepository;

/**
 * What a details screen's rows share: the screen's context, settings and repository, the request
 * last handed to the player (mediaKey, media) and the watchlist entry a click is adding or
 * removing (pendingEntry).
 */
public class DetailsFragment {

    public final Context context;
    public final AppContext settings;
    public final DetailsRepository detailsRepository;
    public final String referrer;
    public PlaybackRequest mediaKey;
    public PlaybackRequest media;
    public WatchlistEntry pendingEntry;
    /** The request last handed to the player from this screen's quality lists. */
    public PlaybackRequest playbackRequest;
    /** Sent with each player request as its tag. */
    public String castEnabled;
    /** Whether the shown title is in the user's favourites. */
    public boolean isFavorite;
    /** The same settings as settings, under the names the rows use. */
    public final AppContext appContext;
    public final AppContext settingsManager;
    /** The same settings, as the rows that read them as preferences name them. */
    public final AppContext prefs;
    /** The id of the title on the outside catalogue the player's request carries, when known. */
    public String externalId;
    /** The AppLovin rewarded ad kept loaded for this screen, when that network is configured. */
    public MaxRewardedAd rewardedAd;
    /** Shows the screen's loaded rewarded ad, when there is one, before a title opens. */
    public final AdShower adPresenter = new AdShower();
    /** The countdown of the web page shown before playback, while it runs. */
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    /** The number of episodes of the serie shown, handed to the player with an episode. */
    public int episodeCount;
    /** The signed-in user's session (its token decides whether the watchlist lives on the server). */
    public final managers.SessionManager session;
    /** Whether the shown title is on the user's server watchlist. */
    public boolean inWatchlist;
    /** The server watchlist requests. */
    public final repository.WatchlistRepository watchlistRepository;
    /** A row's requests for a title's servers and streams. */
    public final ItemSourcesRepository repository;
    /** The local watchlist writes this screen started, disposed with it. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** The screen's ad, shown before a title opens. */
    public final class AdShower {
        public void showAd() {
            if (rewardedAd != null && rewardedAd.isReady()) {
                rewardedAd.showAd();
            }
        }
    }

    public DetailsFragment(Context context, AppContext settings, DetailsRepository detailsRepository, String referrer) {
        this.context = context;
        this.settings = settings;
        this.detailsRepository = detailsRepository;
        this.referrer = referrer;
        this.appContext = settings;
        this.settingsManager = settings;
        this.prefs = settings;
        this.session = new managers.SessionManager((android.app.Application) context.getApplicationContext());
        this.watchlistRepository = new repository.WatchlistRepository(detailsRepository != null ? detailsRepository.api : null);
        this.repository = new ItemSourcesRepository(detailsRepository, settings);
    }

    /** The callbacks of one details row, each reaching its screen through fragment. */
    public static class ItemCallbacks extends WatchlistAction {
        public static final int count = 0;
        public static final int TYPE = 0;
        public final DetailsFragment fragment;
        public final DetailsFragment owner;
        public final DetailsFragment outer;
        public final DetailsFragment this$0;

        /** The details screen's views this row's callbacks update (the favourite button). */
        public databinding.ActivitySerieDetailBinding binding;

        public ItemCallbacks(DetailsFragment fragment) {
            this.fragment = fragment;
            this.owner = fragment;
            this.outer = fragment;
            this.this$0 = fragment;
            this.holder = this;
        }

        public void playMovie(Movie movie) {
            String url = firstLink(movie.getVideos());
            if (url != null) {
                ViewUtils.playMovie(fragment.context, url, movie, fragment.settings);
            }
        }

        /**
         * Loads the configured AppLovin rewarded ad and shows it; once the user is rewarded the
         * title opens by type (see RewardOpenListener). Without a unit id nothing opens.
         */
        public static void showRewardAd(Movie movie, ItemCallbacks callbacks, String type) {
            DetailsFragment fragment = callbacks.fragment;
            String unitId = fragment.settings.getSettings().getApplovinRewardUnitId();
            if (unitId == null || !(fragment.context instanceof android.app.Activity)) {
                android.widget.Toast.makeText(fragment.context, com.sellevan.R.string.rewards_ads_not_ready,
                        android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.rewardedAd = MaxRewardedAd.getInstance(unitId, (android.app.Activity) fragment.context);
            fragment.rewardedAd.setListener(new RewardOpenListener(callbacks, movie, type));
            fragment.rewardedAd.loadAd();
        }

        /** What a rewarded ad opens once it has paid out, by the item's kind. */
        public void openMovie(Movie movie) {
            playMovie(movie);
        }

        public void openSerie(Movie movie) {
            String url = firstLink(firstSource(movie).getEpisodes());
            if (url != null) {
                ViewUtils.playSerie(fragment.context, url, movie, fragment.settings);
            }
        }

        public void openAnime(Movie movie) {
            String url = firstLink(firstSource(movie).getEpisodes());
            if (url != null) {
                ViewUtils.playEpisode(fragment.context, url, movie, fragment.settings);
            }
        }

        public void openStreaming(Movie movie) {
            String url = firstLink(movie.getVideos());
            if (url != null) {
                ViewUtils.playStream(fragment.context, url, movie, fragment.settings);
            }
        }

        /** Plays the episode at position of the serie from link. */
        public void loadEpisode(int position, Movie movie, String link) {
            List<?> episodes = firstSource(movie).getEpisodes();
            Object episode = episodes != null && position >= 0 && position < episodes.size() ? episodes.get(position) : null;
            ViewUtils.openEpisode(fragment.context, link, movie, episode);
        }

        /** Sends url to the connected cast device (the program's player when there is none). */
        public void startCasting(Episode episode, CastSession session, String url, Movie movie) {
            ViewUtils.castEpisode(fragment.context, url, episode != null ? episode : movie, fragment.settings);
        }

        public void castEpisode(EpisodeGroup episode, CastSession session, String url, Movie movie) {
            ViewUtils.castEpisode(fragment.context, url, episode != null ? episode : movie, fragment.settings);
        }

        /** Opens an embedded link (a web page player) in the embed screen. */
        public void playEmbedded(String link) {
            android.content.Intent intent = new android.content.Intent(fragment.context,
                    com.sellevan.ui.player.activities.EmbedActivity.class);
            intent.putExtra("link", link);
            fragment.context.startActivity(intent);
        }

        /** Sends the movie's link to the connected cast device (the program's player when there is none). */
        public void castMovie(Movie movie, String link) {
            ViewUtils.castMovie(fragment.context, link, movie, fragment.settings);
        }

        /**
         * Lets the user pick the player for the link of the movie's video on server: the sheet of
         * VLC, MX Player, Web Video Cast and the program's player.
         */
        public void showPlayerChooser(String server, Movie movie, episodes.EpisodeItem video, String link) {
            android.app.Dialog sheet = new android.app.Dialog(fragment.context);
            sheet.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            sheet.setContentView(R.layout.dialog_bottom_stream);
            sheet.findViewById(R.id.vlc).setOnClickListener(v -> {
                ViewUtils.startVlcPlayer(fragment.context, link, movie, fragment.settings);
                sheet.hide();
            });
            sheet.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                ViewUtils.startMxPlayer(fragment.context, link, movie, fragment.settings);
                sheet.hide();
            });
            sheet.findViewById(R.id.webCast).setOnClickListener(v -> {
                ViewUtils.startWebCast(fragment.context, link, movie, fragment.settings);
                sheet.hide();
            });
            sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                ViewUtils.playMovie(fragment.context, link, movie, fragment.settings);
                sheet.hide();
            });
            // The movie screen's sheet (its server list's MultiActionClickListener 1 opens it).
            sheet.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.PlayerDialogCloseListener(sheet, 9));
            sheet.show();
        }

        /** The quality (label) picked for the index-th video of movie: plays url in the app's player. */
        public static void onQualitySelected(ItemCallbacks callbacks, Movie movie, String url, String quality, int index) {
            List<?> videos = movie.getVideos();
            Object video = videos != null && index >= 0 && index < videos.size() ? videos.get(index) : null;
            ViewUtils.startPlayer(callbacks.fragment.context, movie, url, video);
        }

        private static AdSource firstSource(Movie movie) {
            return (AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0);
        }

        private String firstLink(List<? extends MediaItem2> links) {
            if (links == null || links.isEmpty()) {
                Toast.makeText(fragment.context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
                return null;
            }
            return links.get(0).getLink();
        }

        /** A row's player launcher, reaching its screen through callbacks. */
        public static class ItemHolder {
            public final ItemCallbacks callbacks;

            public ItemHolder(ItemCallbacks callbacks) {
                this.callbacks = callbacks;
            }
        }

        /**
         * Receives a row's sources, reaching its screen through itemCallbacks; the player dialogs
         * it opens take it as their row (callbacks) and as the quality callback they report to.
         */
        public static class SourcesCallback extends ItemHolder implements app.cast.CastHelper.CastHelperCallbacks {
            public final ItemCallbacks itemCallbacks;
            public final ItemCallbacks this$1;

            public SourcesCallback(ItemCallbacks itemCallbacks) {
                super(itemCallbacks);
                this.itemCallbacks = itemCallbacks;
                this.this$1 = itemCallbacks;
            }
        }

        /** Receives a row's streams, reaching its screen through parent. */
        public static class StreamCallbacks {
            public final ItemCallbacks parent;

            public StreamCallbacks(ItemCallbacks parent) {
                this.parent = parent;
            }
        }
    }
}
