package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import app.comments.CommentsAdapter;
import app.databinding.ItemStreamBinding;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;
import core.AppContext;
import downloads.DownloadEngine;
import episodes.EpisodeAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import managers.SessionManager;
import media.MediaItem2;
import media.MediaLink;
import model.Movie;
import playback.PlaybackRequest;
import repository.DetailsRepository;
import settings.SettingsResponse;

/**
 * The episodes of one season of a serie, as the episodes screen lists them. A click on an episode
 * resolves the stream the user picks into its qualities and plays it in the app's player; with a
 * connected cast session the stream goes to the cast device instead. The static entry points are
 * the ones the ad callbacks call once an ad has been shown.
 */
public class StreamFragment extends RecyclerView.Adapter<StreamFragment.StreamCallbacks> {

    public final String serieId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final String serieTitle;
    public final String posterPath;
    public final String backdropPath;
    public final String episodeId;
    public final String overview;
    public final Movie movie;

    public final Context context;
    public final SharedPreferences preferences;
    public final AdSettings adSettings;
    public final AppContext appContext;
    public final AppContext settingsManager;
    public final AppContext settings;
    public final AppContext dataHolder;
    public final DetailsRepository detailsRepository;
    public final DetailsRepository mediaRepository;
    public final DetailsRepository repository;
    public final SessionManager authManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The AdMob rewarded ad shown before an episode; dropped once spent or failed. */
    public RewardedAd fullScreenAd;
    /** The AppLovin rewarded ad, reloaded after each completed view. */
    public MaxRewardedAd rewardedAd;
    /** The Appnext rewarded video, loaded with the AdMob ad when the rewarded network is Appnext. */
    public com.appnext.ads.fullscreen.RewardedVideo appnextAd;
    public CastHelper castHelper;
    /** The link resolver handed along with a stream this list starts. */
    public final CastHelper playbackHelper;
    public PlaybackRequest mediaKey;
    public String referrer;
    public List<AdSource> items = new ArrayList<>();
    // The comments of the episode whose comments dialog is open (its id in movieId).
    public CommentsAdapter commentsAdapter;
    public String movieId;
    /** The season's episodes as an episode's menu reads them (its rows' adapter). */
    public EpisodeAdapter episodeAdapter;

    public StreamFragment(String serieId, String seasonId, String seasonNumber, String seasonName,
            SharedPreferences preferences, AdSettings adSettings, AppContext appContext,
            DetailsRepository detailsRepository, String serieTitle, String posterPath,
            SessionManager sessionManager, FragmentActivity activity, String backdropPath,
            Movie movie, String episodeId, String overview) {
        this.serieId = serieId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.adSettings = adSettings;
        this.appContext = appContext;
        this.settingsManager = appContext;
        this.settings = appContext;
        this.dataHolder = appContext;
        this.detailsRepository = detailsRepository;
        this.mediaRepository = detailsRepository;
        this.repository = detailsRepository;
        this.serieTitle = serieTitle;
        this.posterPath = posterPath;
        this.authManager = sessionManager;
        this.context = activity;
        this.playbackHelper = new CastHelper(activity);
        this.backdropPath = backdropPath;
        this.movie = movie;
        this.episodeId = episodeId;
        this.overview = overview;
        this.referrer = serieTitle;
        // The season's episodes come with the serie's details.
        if (movie != null && movie.getSeasons() != null) {
            for (MediaItem2 season : movie.getSeasons()) {
                if (seasonId != null && seasonId.equals(season.getId()) && season.getEpisodes() != null) {
                    items.addAll(season.getEpisodes());
                }
            }
        }
        // The rewarded ads a locked episode shows are ready before the first tap.
        loadAd();
    }

    /**
     * Requests the next AdMob rewarded ad into fullScreenAd, and the rewarded network's ad (Appnext, AppLovin,
     * Vungle; IronSource and Appodeal start their rewarded video) that the offer's watch-ad button shows; a
     * subscriber or a failed load gets none.
     */
    public void loadAd() {
        SettingsResponse config = appContext.getSettings();
        if (config == null || (adSettings != null && adSettings.getPremium() == 1)) {
            return;
        }
        if (context.getString(R.string.appnext).equals(config.getRewardedNetwork())) {
            appnextAd = new com.appnext.ads.fullscreen.RewardedVideo(context, config.getAppnextPlacementId());
            appnextAd.loadAd();
        } else if (context.getString(R.string.applovin).equals(config.getRewardedNetwork())) {
            rewardedAd = MaxRewardedAd.getInstance(config.getApplovinRewardUnitId(), (android.app.Activity) context);
            rewardedAd.loadAd();
        } else if (context.getString(R.string.vungle).equals(config.getRewardedNetwork())) {
            com.vungle.warren.Vungle.loadAd(config.getVunglePlacementId(), new VungleLoadCallback());
        } else if (context.getString(R.string.ironsource).equals(config.getRewardedNetwork())) {
            com.ironsource.mediationsdk.IronSource.init((android.app.Activity) context, config.getIronsourceAppKey(),
                    com.ironsource.mediationsdk.IronSource.AD_UNIT.REWARDED_VIDEO);
        } else if (context.getString(R.string.appodeal).equals(config.getRewardedNetwork())) {
            com.appodeal.ads.Appodeal.initialize(context, config.getAppodealAppKey(),
                    com.appodeal.ads.Appodeal.REWARDED_VIDEO);
        }
        RewardedAd.load(context, config.getAdmobRewardId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        fullScreenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        fullScreenAd = null;
                    }
                });
    }

    /** Replaces the listed episodes. */
    public void setItems(List<? extends AdSource> episodes) {
        items = episodes != null ? new ArrayList<>(episodes) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StreamCallbacks onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStreamBinding binding = ItemStreamBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stream, parent, false));
        return new StreamCallbacks(this, binding);
    }

    @Override
    public void onBindViewHolder(StreamCallbacks holder, int position) {
        AdSource episode = items.get(position);
        String number = episode.getEpisodeNumber() != null ? episode.getEpisodeNumber() + ". " : "";
        holder.binding.title.setText(number + (episode.getName() != null ? episode.getName() : ""));
        holder.binding.overview.setText(episode.getOverview());
        // The episode's resume point, the server's for the signed-in user, shows as the row's progress (none until it comes).
        ValueObserver progress = new ValueObserver(0, holder, episode);
        progress.onChanged(null);
        compositeDisposable.add(detailsRepository.getResume(String.valueOf(episode.getId()), appContext.getSettings().apiToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(progress::onChanged, t -> { }));
        holder.itemView.setOnClickListener(new ItemClickListener(holder, episode, position));
        holder.binding.episodeMenu.setOnClickListener(new EpisodeMenuClickListener(holder, episode, position));
    }

    /** Resolves the index-th stream of source into its qualities; the pick is played by playEpisode. */
    public void resolveStream(AdSource source, int index) {
        List<Episode> streams = source.getVideos();
        if (streams == null || streams.isEmpty()) {
            Toast.makeText(context, R.string.no_streams, Toast.LENGTH_SHORT).show();
            return;
        }
        castHelper = new CastHelper(context);
        castHelper.callbacks = new QualitySelectCallback(this, source, streams, index);
        castHelper.resolve(streams.get(index).getLink());
    }

    /** Plays url, the stream picked for the episode source, in the app's player. */
    public void playEpisode(AdSource source, String url, Episode stream) {
        mediaKey = PlaybackRequest.create(String.valueOf(source.getId()), serieId, serieTitle, "1",
                source.getName(), url, source.getStillPath() != null ? source.getStillPath() : posterPath,
                null, androidx.activity.h_2.g(source), seasonNumber, posterPath, backdropPath, source.getOverview(),
                null, null, stream != null ? stream.getLang() : null, movie != null ? movie.getPremium() : null,
                seasonNumber, backdropPath, overview, 0, 0, null, seasonName, null, null, null, null);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, mediaKey);
        if (movie != null) {
            intent.putExtra("movie", (android.os.Parcelable) movie);
        }
        context.startActivity(intent);
    }

    public void playSource(AdSource source, String url, Episode stream) {
        playEpisode(source, url, stream);
    }

    public void playLink(AdSource source, String url, Episode stream) {
        playEpisode(source, url, stream);
    }

    /** Loads url on the cast session; without a connected one it plays here. */
    public void castMedia(AdSource source, CastSession session, String url) {
        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
        if (client == null) {
            playEpisode(source, url, null);
            return;
        }
        MediaQueueItem item = new MediaQueueItem.Builder(new MediaInfo.Builder(url).build()).setAutoplay(true).build();
        client.queueLoad(new MediaQueueItem[] {item}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        Toast.makeText(context, R.string.cast_started, Toast.LENGTH_SHORT).show();
    }

    /** After an ad: the episode's first stream is resolved and played. */
    public static void playMedia(StreamFragment fragment, AdSource source) {
        fragment.resolveStream(source, 0);
    }

    public static void playSource(StreamFragment fragment, AdSource source) {
        fragment.resolveStream(source, 0);
    }

    public static void openSource(StreamFragment fragment, AdSource source) {
        fragment.resolveStream(source, 0);
    }

    public static void openStream(StreamFragment fragment, AdSource source) {
        fragment.resolveStream(source, 0);
    }

    public static void startStream(StreamFragment fragment, AdSource source) {
        fragment.resolveStream(source, 0);
    }

    public static void loadLink(StreamFragment fragment, AdSource source) {
        fragment.resolveStream(source, 0);
    }

    /** One episode row, what a click on it starts, and (a row of the episode adapter) what its menu opens. */
    public static class StreamCallbacks extends EpisodeAdapter.EpisodeViewHolder {

        public static final int REQUEST_CODE = 0;
        public static final int DEFAULT_TYPE = 0;
        public static final int CLASS_INIT = 0;

        public final StreamFragment fragment;
        public final StreamFragment parent;
        public final StreamFragment outer;
        public final StreamFragment owner;
        public final StreamFragment this$0;
        public final StreamFragment adapter;
        public final ItemStreamBinding binding;

        public StreamCallbacks(StreamFragment fragment, ItemStreamBinding binding) {
            super(fragment.episodeAdapter, binding.getRoot(), binding.title);
            this.fragment = fragment;
            this.parent = fragment;
            this.outer = fragment;
            this.owner = fragment;
            this.this$0 = fragment;
            this.adapter = fragment;
            this.binding = binding;
        }

        /**
         * A click: an episode without streams says so; others pass the serie's premium and ads gate, then one with
         * several lets the user pick.
         */
        public void onItemClick(AdSource source, int index) {
            List<Episode> streams = source.getVideos();
            if (streams == null || streams.isEmpty()) {
                Toast.makeText(fragment.context, R.string.no_streams, Toast.LENGTH_SHORT).show();
                return;
            }
            app.ui.WatchAdsUnlockDialog.gate((android.app.Activity) fragment.context, fragment.appContext,
                    fragment.adSettings, fragment.movie.getPremium(), () -> loadStreams(source, index),
                    dialog -> new RewardedAdClickListener(this, source, index, true, dialog));
        }

        /** Offers the source's servers when there are several, then plays the one picked through StreamChoiceListener. */
        public void loadStreams(AdSource source, int index) {
            List<Episode> streams = source.getVideos();
            StreamChoiceListener choice = new StreamChoiceListener(this, source, androidx.appcompat.widget.j1_2.c(fragment.context), index);
            if (streams.size() == 1) {
                choice.onClick(null, 0);
                return;
            }
            CharSequence[] servers = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                servers[i] = streams.get(i).getServer();
            }
            new androidx.appcompat.app.AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(servers, choice)
                    .show();
        }

        public void playSourceAt(AdSource source, int index) {
            loadStreams(source, index);
        }

        public void grantReward(AdSource source, int index) {
            loadStreams(source, index);
        }

        public void onRewarded(AdSource source, int index) {
            loadStreams(source, index);
        }

        /** Plays url, a stream of the episode source, in the app's player with the stream's details. */
        public void startStream(int index, AdSource source, Episode stream, String url) {
            fragment.playEpisode(source, url, stream);
        }

        /** The link picked for a stream of the episode source: it plays with that stream's details. */
        public void onEpisodeLinkSelected(int index, AdSource source, Episode stream, String url) {
            fragment.playEpisode(source, url, stream);
        }

        public void castEpisode(AdSource source, CastSession session, String url) {
            fragment.castMedia(source, session, url);
        }

        public void castStream(AdSource source, CastSession session, String url) {
            fragment.castMedia(source, session, url);
        }

        /** Plays url, the link picked for the episode source, with the index-th stream's details. */
        public void playSelectedLink(int index, AdSource source, MediaLink link, String url) {
            List<Episode> streams = source.getVideos();
            Episode stream = streams != null && index >= 0 && index < streams.size() ? streams.get(index) : null;
            fragment.playEpisode(source, url != null ? url : link.getUrl(), stream);
        }

        /** Sends url, a stream of the episode source, to the cast session (played here without one). */
        public void castMedia(AdSource source, CastSession session, String url) {
            fragment.castMedia(source, session, url);
        }

        /** Plays link, the stream episode of the episode source, in the app's player. */
        public void startPlayer(int index, AdSource source, Episode episode, String link) {
            fragment.playEpisode(source, link, episode);
        }

        /** Plays url, a link of the stream episode of the episode source, in the app's player. */
        public void playEpisode(int index, AdSource source, Episode episode, String url) {
            fragment.playEpisode(source, url, episode);
        }

        /** Saves the episode's first stream with the app's download engine. */
        public void startDownload(AdSource source, int index) {
            List<Episode> streams = source.getVideos();
            if (streams == null || streams.isEmpty()) {
                Toast.makeText(fragment.context, R.string.no_streams, Toast.LENGTH_SHORT).show();
                return;
            }
            String link = streams.get(0).getLink();
            String name = fragment.serieTitle + " S" + fragment.seasonNumber + "E" + source.getEpisodeNumber() + ".mp4";
            DownloadEngine.getInstance(fragment.context).enqueue(link, source.getId(), name);
        }
        /**
         * The qualities of a stream picked for an episode: one is played (or cast) at once,
         * several are offered in a list whose pick goes to the cast device when one is connected.
         */
        public static class CastCallback implements CastHelper.CastHelperCallbacks {
            public final StreamCallbacks owner;
            public final AdSource item;

            public CastCallback(StreamCallbacks owner, AdSource item) {
                this.owner = owner;
                this.item = item;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                if (!multiple) {
                    owner.fragment.playEpisode(item, qualities.get(0).url, null);
                    return;
                }
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                new androidx.appcompat.app.AlertDialog.Builder(owner.fragment.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(labels, new StreamChoiceListener2(this, item, qualities, owner.getBindingAdapterPosition(), 0))
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(owner.fragment.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** Holds the row for the quality choice of a stream cast from it. */
        public static class StreamItemHolder {
            public final StreamCallbacks outer;
            public final StreamCallbacks this$1;

            public StreamItemHolder(StreamCallbacks owner) {
                this.outer = owner;
                this.this$1 = owner;
            }
        }

        /** The qualities of an episode's stream, offered in a list whose pick is played. */
        public static class StreamLinksCallback implements CastHelper.CastHelperCallbacks {
            public final StreamCallbacks this$1;
            public final AdSource item;

            public StreamLinksCallback(StreamCallbacks owner, AdSource item) {
                this.this$1 = owner;
                this.item = item;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                if (!multiple) {
                    this$1.fragment.playEpisode(item, qualities.get(0).url, null);
                    return;
                }
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                new androidx.appcompat.app.AlertDialog.Builder(this$1.fragment.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(labels, (dialog, which) -> this$1.fragment.playEpisode(item, qualities.get(which).url, null))
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(this$1.fragment.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
