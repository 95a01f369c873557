/*
 * Binds a season's episode rows inside the player screen and plays the episode a row is tapped
 * for. Binding loads each row's still image and episode details, and the first bind after
 * adsLoaded is cleared also sets up the interstitial network named in the settings.
 * EpisodeHolder.playEpisode hides the episode list and releases the current player. It then opens
 * the first video in EmbedActivity, resolves it with CastHelper, plays it directly, or offers a
 * server dialog. The direct and resolved paths end in launchPlayer, which builds a PlaybackRequest
 * and records a history entry saved on an IO thread.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import bindings.RowPlayerEpisodesBinding;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.media.Episode;
import episodes.EpisodeVideo;
import handlers.ResultObserver;
import app.util.AppConfig;
import app.util.ViewUtils;
import app.listeners.ActionClickListener;
import managers.AdSettings;
import core.AppContext;
import managers.SettingsProvider;
import playback.PlaybackRequest;
import app.media.AnimeDetails;
import controller.PlaybackStatusView;
import repository.DetailsRepository;
import app.cast.CastHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeHolder> {
    /**
     * Created during binding only when the settings name Appnext as the interstitial network; null
     * otherwise.
     */
    public Interstitial appnextInterstitial;
    /**
     * Created and loaded during binding only when the network is AppLovin; null until then.
     */
    public MaxInterstitialAd maxInterstitial;
    /**
     * Set outside the constructor. getItemCount treats null as no rows, but onBindViewHolder reads
     * it directly, so it must be non-null before any row binds.
     */
    public List<Episode> episodes;
    /**
     * Replaced by each launchPlayer call with a record built from the episode and the player's
     * controller.
     */
    public AnimeDetails history;
    /** The history record of the episode launched last, which the background action stores. */
    public AnimeDetails currentItem;
    /**
     * Makes the ad-network setup in onBindViewHolder run once until it is cleared. playEpisode,
     * AdState.reset and both detach callbacks clear it.
     */
    public boolean adsLoaded = false;
    /**
     * Holds the subscriptions of the history-saving actions started by launchPlayer.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final String contentId;
    public final String seasonNumber;
    public final String seasonId;
    public final String mediaName;
    public final LinkListener listener;
    public final AdSettings adSettings;
    public final AppContext userSettings;
    public final SettingsProvider settingsProvider;
    public final DetailsRepository episodeRepository;
    public final Context context;
    /** The settings the episode rows check before playing (the same as userSettings). */
    public final AppContext appContext;
    /** The player screen this list is shown in, readied before a stream starts. */
    public final EasyPlexMainPlayer playerHelper;

    /**
     * The final fields make these pairs refer to the same objects: adSettings and authManager;
     * userSettings, settingsManager and appContext; context and playerHelper.
     */
    public EpisodeAdapter(String contentId, String seasonNumber, String seasonId, String mediaName, LinkListener linkListener,
            AdSettings adSettings, AppContext appContext, SettingsProvider settingsProvider, DetailsRepository detailsRepository,
            EasyPlexMainPlayer player) {
        this.contentId = contentId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.mediaName = mediaName;
        this.listener = linkListener;
        this.adSettings = adSettings;
        this.userSettings = appContext;
        this.authManager = adSettings;
        this.settingsManager = appContext;
        this.settingsProvider = settingsProvider;
        this.episodeRepository = detailsRepository;
        this.context = player;
        this.appContext = appContext;
        this.playerHelper = player;
    }

    /** The class mark of the episode rows that the player's dialog close listener reads. */
    public static final class ItemViewHolder {
        public static final int initState = 0;

        /** The adapter of the row, which the episode click checks read. */
        public final EpisodeAdapter this$0;
        /** The row this click came from, and its position. */
        public final EpisodeHolder row;
        public final int position;

        public ItemViewHolder(EpisodeHolder row, int position) {
            // this$0 is the row's own adapter, so playEpisode uses the context of the adapter that
            // created the row.
            this.this$0 = row.outer;
            this.row = row;
            this.position = position;
        }

        /** Plays the picked episode from its row, as a click on the row does. */
        public final void playEpisode(Episode episode) {
            row.playEpisode(episode, position, this$0.context);
        }
    }

    /** The interstitial state of this list; a subscriber skips the ad and the next bind loads afresh. */
    public final class AdState {
        public final void reset() {
            adsLoaded = false;
        }
    }

    /** The subscription flag the episode clicks test (1: plays premium episodes without an ad). */
    public final AdSettings authManager;
    /** The settings the episode clicks read (web view loading, ads to unlock). */
    public final AppContext settingsManager;
    public final AdState adManager = new AdState();
    /** The web-view countdown shown before an episode plays, while it runs. */
    public android.os.CountDownTimer countDownTimer;
    public boolean webViewLoaded;

    public final class EpisodeHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final RowPlayerEpisodesBinding binding;
        /**
         * Set from the constructor argument, while owner, adapter and this$0 take the enclosing
         * adapter. onCreateViewHolder passes this, so all four point to one adapter.
         */
        final EpisodeAdapter outer;
        /** The adapter this holder belongs to, for the row's click listener. */
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        /** The adapter this holder belongs to, for the ad callbacks. */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        /** The adapter this holder belongs to, as the player's episode dialogs name it. */
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;

        public EpisodeHolder(EpisodeAdapter episodeAdapter, RowPlayerEpisodesBinding rowPlayerEpisodesBinding) {
            super(rowPlayerEpisodesBinding.getRoot());
            this.outer = episodeAdapter;
            this.binding = rowPlayerEpisodesBinding;
        }

        public static final int state = 0;

        public final EpisodeAdapter getAdapter() {
            return this.outer;
        }

        /** The server dialog and the resolver hand the picked row as a source; the rows are episodes. */
        public final void launchPlayer(int position, app.media.AdSource source, EpisodeVideo video, String url) {
            // The cast throws ClassCastException if the source is not an Episode.
            launchPlayer(position, (Episode) source, video, url);
        }
        public static final int count = 0;

        /** The ad callbacks hand the picked row as a source; the rows of this list are episodes. */
        public final void playEpisode(app.media.AdSource source, int i, Context context) {
            playEpisode((Episode) source, i, context);
        }

        /** The row's click listener starts the picked episode's stream. */
        public final void startStream(app.media.AdSource source, int i, Context context) {
            playEpisode(source, i, context);
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(Episode episode, int i, Context context) {
            // Clearing adsLoaded makes the next bound row set up an ad network again. Both the
            // adapter's listener and the context argument are cast to EasyPlexMainPlayer, so both
            // must be that activity.
            this.outer.adsLoaded = false;
            ((EasyPlexMainPlayer) this.outer.listener).binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).hideControllers();
            ((EasyPlexMainPlayer) context).releasePlayer();
            int i2 = 0;
            // Any value but 1 means only the first video is used, and the video list must then be
            // non-empty or get(0) throws. A value of 1 offers every video in the server dialog
            // below.
            if (this.outer.userSettings.getSettings().getQualitySelectionEnabled() != 1) {
                String url = ((EpisodeVideo) episode.getVideos().get(0)).getLink();
                // Embed flag 1 opens the link in EmbedActivity instead of this player, which stays
                // released.
                if (((EpisodeVideo) episode.getVideos().get(0)).getEmbed() == 1) {
                    Intent intent = new Intent(this.outer.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    this.outer.context.startActivity(intent);
                    return;
                } else if (((EpisodeVideo) episode.getVideos().get(0)).getSupportedHosts() == 1) {
                    CastHelper castHelper = new CastHelper(context);
                    // The resolver token is copied to CastHelper only when it is non-null and
                    // g0_2.o is false; otherwise the previous static token stays.
                    if (this.outer.userSettings.getSettings().getResolverToken() != null && !androidx.fragment.app.g0_2.o(this.outer.userSettings)) {
                        CastHelper.token = this.outer.userSettings.getSettings().getResolverToken();
                    }
                    CastHelper.userAgent = AppConfig.USER_AGENT;
                    castHelper.callback = new QualityDialogCallback(i, context, episode, this);
                    castHelper.resolve(((EpisodeVideo) episode.getVideos().get(0)).getLink());
                    return;
                } else {
                    // Any other link plays as stored, with the first video passed as the stream's
                    // video.
                    String content = ((EpisodeVideo) episode.getVideos().get(0)).getLink();
                    launchPlayer(i, episode, (EpisodeVideo) episode.getVideos().get(0), content);
                    return;
                }
            }
            // Each entry reads server, then " - ", then language; a video with server A and lang
            // EN shows as "A - EN". The clicked index goes to EmbedDialogClickListener.
            String[] servers = new String[episode.getVideos().size()];
            while (i2 < episode.getVideos().size()) {
                servers[i2] = ((EpisodeVideo) episode.getVideos().get(i2)).getServer() + " - " + ((EpisodeVideo) episode.getVideos().get(i2)).getLang();
                i2++;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, new EmbedDialogClickListener(i, context, episode, this));
            builder.show();
        }

        public final void launchPlayer(int position, Episode episode, EpisodeVideo video, String url) {
            Integer episodeId = androidx.activity.h_2.g(episode);
            String name = episode.getName();
            String stillPath = episode.getStillPath();
            // Server, HLS and DRM values always come from the first video, while the link id comes
            // from the video argument.
            String server = ((EpisodeVideo) episode.getVideos().get(0)).getServer();
            EpisodeAdapter adapter = this.outer;
            // Season 2, episode 5 named Pilot gives "S02E5 : Pilot". The 0 is always prefixed, so
            // season 12 gives "S012E5 : Pilot".
            String title = "S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            int hls = ((EpisodeVideo) episode.getVideos().get(0)).getHls();
            int drm = ((EpisodeVideo) episode.getVideos().get(0)).getDrm();
            String drmUuid = ((EpisodeVideo) episode.getVideos().get(0)).getDrmUuid();
            String drmLicenseUri = ((EpisodeVideo) episode.getVideos().get(0)).getDrmLicenseUri();
            // Float.parseFloat throws NumberFormatException for a non-numeric vote average and
            // NullPointerException for null.
            float voteAverage = Float.parseFloat(episode.getVoteAverage());
            // The adapter's context must be the player, and the player's controller must be a
            // PlaybackStatusView, for the casts below.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
            PlaybackRequest request = PlaybackRequest.create(adapter.contentId, null, server, "1", title, url, stillPath, null,
                    episodeId, adapter.seasonNumber, video.getLinkId(), adapter.seasonId, name, adapter.mediaName, position,
                    video.getLinkId(), ((PlaybackStatusView) player.getPlayerController()).getGenre(), hls,
                    ((PlaybackStatusView) player.getPlayerController()).getExternalId(),
                    ((PlaybackStatusView) player.getPlayerController()).getSerieName(), episode.getAirDate(), episode.getImdbId(),
                    ((PlaybackStatusView) player.getPlayerController()).getSeasonsCount(),
                    ((PlaybackStatusView) player.getPlayerController()).getSerieType(),
                    voteAverage, drmUuid, drmLicenseUri, drm);
            player.playMedia(request);
            // Each launch builds a fresh record, with contentId filling both of its first two
            // arguments.
            adapter.history = new AnimeDetails(adapter.contentId, adapter.contentId, stillPath, title, "", "");
            adapter.history.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
            adapter.history.serieType = ((PlaybackStatusView) player.getPlayerController()).getSerieType();
            adapter.history.setSerieName(((PlaybackStatusView) player.getPlayerController()).getSerieName());
            adapter.history.setTitle(title);
            adapter.history.setBackdropPath(episode.getStillPath());
            adapter.history.episodeNumber = episode.getEpisodeNumber();
            adapter.history.seasonId = adapter.seasonId;
            adapter.history.type = "1";
            adapter.history.setContentId(adapter.contentId);
            adapter.history.position = position;
            adapter.history.linkId = video.getLinkId();
            adapter.history.episodeName = episode.getName();
            adapter.history.currentLinkId = video.getLinkId();
            adapter.history.currentSeasonId = ((PlaybackStatusView) player.getPlayerController()).getCurrentSeasonId();
            adapter.history.seasonNumber = adapter.seasonNumber;
            adapter.history.mediaName = adapter.mediaName;
            adapter.history.setExternalId(((PlaybackStatusView) player.getPlayerController()).getExternalId());
            adapter.history.setGenre(((PlaybackStatusView) player.getPlayerController()).getGenre());
            adapter.currentItem = adapter.history;
            com.appodeal.ads.services.firebase.d_2 action = new com.appodeal.ads.services.firebase.d_2(this, 13);
            // CompletableFromAction runs the action once on a Schedulers.io() thread, and its
            // Disposable is kept in compositeDisposable.
            Disposable subscription = new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe();
            adapter.compositeDisposable.add(subscription);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<Episode> list = this.episodes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final EpisodeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EpisodeHolder(this, RowPlayerEpisodesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(EpisodeHolder holder, int position) {
        EpisodeAdapter adapter = holder.outer;
        Episode episode = adapter.episodes.get(position);
        RowPlayerEpisodesBinding binding = holder.binding;
        ImageView image = binding.episodeImage;
        String stillPath = episode.getStillPath();
        Context context = adapter.context;
        ViewUtils.loadImage(context, image, stillPath);
        AppContext settings = adapter.userSettings;
        // Network names are matched against string resources. A name that matches nothing still
        // sets adsLoaded, so no setup is retried until the flag is cleared.
        if (!adapter.adsLoaded) {
            String network = settings.getSettings().getInterstitialNetwork();
            if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(network)) {
                (adapter.maxInterstitial = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context)).loadAd();
            } else if (context.getString(R.string.appnext).equals(network)) {
                // Appnext is initialized with the context before its Interstitial is created and
                // loaded.
                Appnext.init(context);
                (adapter.appnextInterstitial = new Interstitial(context, settings.getSettings().getAppnextPlacementId())).loadAd();
            } else if (context.getString(R.string.ironsource).equals(network) && settings.getSettings().getIronsourceAppKey() != null) {
                // IronSource and Appodeal start only when their app key is non-null. With a null
                // key no network starts, but the flag below is still set.
                IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(network) && settings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), 3, new AppodealInitCallback(0));
            }
            adapter.adsLoaded = true;
        }
        binding.episodeName.setText(episode.getName());
        String number = episode.getEpisodeNumber() + " -";
        binding.episodeNumber.setText(number);
        binding.episodeOverview.setText(episode.getOverview());
        // Load mode 1 observes the episode through LiveData tied to the player activity. Any other
        // value subscribes on an IO thread and delivers on the main thread. Both paths hand the
        // holder and episode to their observer.
        int loadMode = settings.getSettings().getEpisodeLoadMode();
        DetailsRepository repository = adapter.episodeRepository;
        if (loadMode == 1) {
            repository.getEpisodeLiveData(episode.getId()).observe((EasyPlexMainPlayer) context, new ResultObserver(2, holder, episode));
        } else {
            repository.getEpisodeObservable(String.valueOf(episode.getId()), settings.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeObserver(holder, episode));
        }
        // A new listener is built on every bind, so a recycled holder always plays the episode and
        // position it now shows.
        ActionClickListener clickListener = new ActionClickListener(holder, episode, position, 1);
        binding.episodeLayout.setOnClickListener(clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(EpisodeHolder episodeHolder) {
        super.onViewDetachedFromWindow(episodeHolder);
        // Any row leaving the window clears adsLoaded and destroys the Appodeal ads of type 3, so
        // the next bind sets an ad network up again.
        this.adsLoaded = false;
        Appodeal.destroy(3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The same reset runs when the whole adapter leaves its RecyclerView.
        this.adsLoaded = false;
        Appodeal.destroy(3);
    }
}
