package app.player.stream;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import com.google.gson.JsonObject;

import java.util.List;

import app.media.AnimeDetails;
import app.util.ViewUtils;
import databinding.ItemContentBinding;
import model.Movie;
import model.MovieHistory;

import core.AppContext;

/**
 * The continue-watching list (the home's history row): the titles the user started, newest first,
 * each opening its details screen. Its rows' dialogs play through the rewarded ads it keeps.
 */
public class ListFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The history rows (AnimeDetails, or MovieHistory for movies), as the home's history observers hand them over. */
    public List items;
    /** The rewarded ads of each network that a row's watch-to-unlock dialog shows. */
    public MaxRewardedAd appLovinRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public RewardedAd admobRewardedAd;

    /** The screen that hosts the list, and the app's settings it plays with. */
    public final Context context;
    public final AppContext appContext;
    public final AppContext settingsManager;
    /** The same settings, as the rows that read them as preferences name them. */
    public final AppContext prefs;
    /** The app's settings as its stream dialogs read them (settings.get().getPlayerType()). */
    public final javax.inject.Provider<settings.SettingsResponse> settings;
    /** The link resolver of the row last tapped (a new one for each extraction). */
    public app.cast.CastHelper castHelper;
    /** The signed-in user's state, whose id a row's saved progress must match to be shown. */
    public managers.AdSettings authManager = new managers.AdSettings();

    public ListFragment(Context context, AppContext appContext) {
        this.context = context;
        this.appContext = appContext;
        this.settingsManager = appContext;
        this.prefs = appContext;
        this.settings = appContext::getSettings;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContentBinding binding = ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    /** Shows the title and poster; a click resumes the title where the user stopped. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemContentBinding binding = ItemContentBinding.bind(holder.itemView);
        Object row = items.get(position);
        // A movie's details screen saves its history row as a MovieHistory: it opens as a movie.
        AnimeDetails item = row instanceof MovieHistory ? new AnimeDetails(((MovieHistory) row).getId(), ((MovieHistory) row).getTmdbId(),
                ((MovieHistory) row).getPosterPath(), ((MovieHistory) row).getTitle(), ((MovieHistory) row).getBackdropPath(), null) : (AnimeDetails) row;
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ViewUtils.loadPoster(context, binding.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(v -> resume(item));
    }

    /**
     * Opens the details screen of a history item's title (anime, serie or movie, by its type), which
     * offers to play it on from where the user stopped; a movie's once its details are loaded.
     */
    public void resume(AnimeDetails item) {
        if (!"anime".equals(item.type) && !"serie".equals(item.type)) {
            // A movie: its details load, then the first commit's MovieDetailsObserver opens them.
            androidx.lifecycle.b1_2.l(app.api.ApiProvider.get().getMediaDetail(item.id, appContext.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new MovieDetailsObserver(new ActivityTagHolderAlt(this)));
            return;
        }
        JsonObject title = new JsonObject();
        // id is the title's (an episode picked in the player keeps its season's name in mediaId).
        title.addProperty("id", item.id);
        title.addProperty("title", item.getTitle() != null ? item.getTitle() : item.getName());
        title.addProperty("poster_path", item.getPosterPath());
        title.addProperty("type", item.type);
        Movie movie = new Gson().fromJson(title, Movie.class);
        Class<?> screen = "anime".equals(item.type) ? AnimeDetailsActivity.class : SerieDetailsActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }

    /**
     * Sends url, the link picked for a stream of source, to the connected cast session; without a
     * remote client on it the stream plays in the app's player. animeId is the title the stream
     * belongs to, episode the history item it was picked from.
     */
    public static void playOnCast(ListFragment fragment, app.responses.CommentsResponse source, String url,
            com.google.android.gms.cast.framework.CastSession session, String animeId, AnimeDetails episode) {
        com.google.android.gms.cast.framework.media.RemoteMediaClient client =
                session != null ? session.getRemoteMediaClient() : null;
        if (client == null) {
            playback.PlaybackRequest request = playback.PlaybackRequest.fromStream(source, 0).withUrl(url);
            Intent intent = new Intent(fragment.context, com.sellevan.ui.player.activities.EasyPlexMainPlayer.class);
            intent.putExtra(com.sellevan.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY, request);
            fragment.context.startActivity(intent);
            return;
        }
        com.google.android.gms.cast.MediaQueueItem item = new com.google.android.gms.cast.MediaQueueItem.Builder(
                new com.google.android.gms.cast.MediaInfo.Builder(url).build()).setAutoplay(true).build();
        client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[] {item}, 0,
                com.google.android.gms.cast.MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
    }

    public static class ActivityTagHolder {

        /** The list whose screen context and settings a history row's stream plays with. */
        public final ListFragment handler;

        public ActivityTagHolder(ListFragment handler) {
            this.handler = handler;
        }

        /** A history row's stream dialogs, reaching the list through listener. */
        public static class ActivityTagHolderAlt {
            public final ActivityTagHolder listener;

            public ActivityTagHolderAlt(ActivityTagHolder listener) {
                this.listener = listener;
            }
        }

        /**
         * Plays url, the link picked for the position-th stream of source, in the app's player
         * (as ListFragment.ActivityTagHolderAlt.playSource).
         */
        public static void startPlayback(ActivityTagHolder holder, app.responses.CommentsResponse source,
                AnimeDetails episode, int position, String url) {
            int count = source.getStreams() != null ? source.getStreams().size() : 0;
            if (count == 0) {
                return;
            }
            playback.PlaybackRequest request = playback.PlaybackRequest
                    .fromStream(source, Math.max(0, Math.min(position, count - 1))).withUrl(url);
            Intent intent = new Intent(holder.handler.context,
                    com.sellevan.ui.player.activities.EasyPlexMainPlayer.class);
            intent.putExtra(com.sellevan.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY, request);
            holder.handler.context.startActivity(intent);
        }

        /**
         * Plays url, the quality picked for a history row's movie, in the app's player (the
         * movie's title and artwork go with it).
         */
        public static void startMoviePlayback(ListFragment.ActivityTagHolderAlt holder, Movie movie, int position,
                AnimeDetails anime, String url) {
            Intent intent = new Intent(holder.fragment.context,
                    com.sellevan.ui.player.activities.EasyPlexMainPlayer.class);
            intent.putExtra(com.sellevan.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY,
                    playback.PlaybackRequest.fromMovie(movie).withUrl(url));
            intent.putExtra("movie", movie);
            holder.fragment.context.startActivity(intent);
        }
    }
    /** One row of the list; each name is the list that holds it. */
    public static class ActivityTagHolderAlt {
        public static final int count = 0;
        /** Class marks that the dialog listeners read. */
        public static final int REQUEST_CODE = 0;
        public static final int CLASS_INIT = 0;
        public static final int DEFAULT_TYPE = 0;
        public static final int state = 0;

        public final ListFragment parent;
        public final ListFragment owner;
        public final ListFragment outer;
        public final ListFragment fragment;
        public final ListFragment this$0;
        /** The history item this row shows (set when the row is bound). */
        public AnimeDetails anime;
        /** The row's watch progress views (set when the row is bound). */
        public bindings.ItemBinding binding;

        public ActivityTagHolderAlt(ListFragment list) {
            this.parent = list;
            this.owner = list;
            this.outer = list;
            this.fragment = list;
            this.this$0 = list;
        }

        /**
         * The watch-to-unlock ad of this row was watched: the title of the history item opens in
         * the anime details screen (the item is read as the title it was saved from).
         */
        public void onRewarded(AnimeDetails anime) {
            Gson gson = new Gson();
            Movie movie = gson.fromJson(gson.toJson(anime), Movie.class);
            Intent intent = new Intent(outer.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", movie);
            outer.context.startActivity(intent);
        }

        /**
         * Plays url, the link picked for the position-th stream of source, in the app's player
         * (the stream's title, poster and flags go with it).
         */
        public static void playSource(ActivityTagHolderAlt holder, app.responses.CommentsResponse source,
                AnimeDetails episode, int position, String url) {
            int count = source.getStreams() != null ? source.getStreams().size() : 0;
            if (count == 0) {
                return;
            }
            playback.PlaybackRequest request = playback.PlaybackRequest
                    .fromStream(source, Math.max(0, Math.min(position, count - 1))).withUrl(url);
            Intent intent = new Intent(holder.fragment.context,
                    com.sellevan.ui.player.activities.EasyPlexMainPlayer.class);
            intent.putExtra(com.sellevan.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY, request);
            holder.fragment.context.startActivity(intent);
        }

        /**
         * Plays url, the link of the position-th stream of the episode's first group, in the app's
         * player as an episode of anime.
         */
        public static void playEpisode(ActivityTagHolderAlt holder, app.series.EpisodeDetails episode,
                AnimeDetails anime, int position, String url) {
            media.MediaItem2 stream = (media.MediaItem2) ((app.episodes.EpisodeGroup) episode.getEpisodeGroups().get(0))
                    .getStreams().get(position);
            String title = anime != null ? (anime.getTitle() != null ? anime.getTitle() : anime.getName()) : stream.getTitle();
            playback.PlaybackRequest request = playback.PlaybackRequest.create(anime != null ? anime.id : stream.getId(),
                    null, title, "anime", title, url, anime != null ? anime.getPosterPath() : stream.getPoster(), null,
                    null, stream.getName(), anime != null ? anime.getPosterPath() : stream.getPoster(), null,
                    stream.getOverview(), null, null, null, stream.getPremium(), position, null, null, 0, 0, null,
                    null, null, stream.getEmbed(), stream.getHeader(), stream.getUserAgent());
            Intent intent = new Intent(holder.fragment.context,
                    com.sellevan.ui.player.activities.EasyPlexMainPlayer.class);
            intent.putExtra(com.sellevan.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY, request);
            holder.fragment.context.startActivity(intent);
        }

        /** Sends url, the link picked for movie, to the cast session; without a remote client it plays here. */
        public static void castPlayback(ActivityTagHolderAlt holder,
                com.google.android.gms.cast.framework.CastSession session, String url, Movie movie) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient client =
                    session != null ? session.getRemoteMediaClient() : null;
            if (client == null) {
                playLocal(holder, movie, 0, holder.anime, url);
                return;
            }
            com.google.android.gms.cast.MediaQueueItem item = new com.google.android.gms.cast.MediaQueueItem.Builder(
                    new com.google.android.gms.cast.MediaInfo.Builder(url).build()).setAutoplay(true).build();
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[] {item}, 0,
                    com.google.android.gms.cast.MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        }

        /** Plays url, the link picked for movie, in the app's player (position and anime: where it was picked). */
        public static void playLocal(ActivityTagHolderAlt holder, Movie movie, int position, AnimeDetails anime,
                String url) {
            playback.PlaybackRequest request = playback.PlaybackRequest.fromMovie(movie).withUrl(url);
            Intent intent = new Intent(holder.fragment.context,
                    com.sellevan.ui.player.activities.EasyPlexMainPlayer.class);
            intent.putExtra(com.sellevan.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY, request);
            intent.putExtra("movie", (android.os.Parcelable) movie);
            holder.fragment.context.startActivity(intent);
        }

        /** The quality picked at an index of the chooser: played like playSource. */
        public static void playIndexed(ActivityTagHolderAlt holder, app.responses.CommentsResponse source,
                AnimeDetails episode, int position, String url) {
            playSource(holder, source, episode, position, url);
        }

        /** Plays link, the picked episode (position) of movie, in the app's player. */
        public static void playEpisode(ActivityTagHolderAlt holder, Movie movie, int position,
                AnimeDetails episode, String link) {
            ViewUtils.startEpisodePlayer(holder.fragment.context, link, movie, holder.fragment.appContext);
        }

        /** The episode picked (position) of movie: played like playEpisode. */
        public static void startEpisodeStream(ActivityTagHolderAlt holder, Movie movie, int position,
                AnimeDetails episode, String link) {
            playEpisode(holder, movie, position, episode, link);
        }

        /** Plays link, the position-th episode of the first source of source, in the app's player. */
        public static void playLink(ActivityTagHolderAlt holder, app.responses.CommentsResponse source,
                AnimeDetails anime, int position, String link) {
            Object episode = source.getItems().get(0).getEpisodes().get(position);
            ViewUtils.playEpisode(holder.fragment.context, link, episode, holder.fragment.appContext);
        }

        /**
         * The app's player picked in the player sheet of a row: plays the position-th episode of the
         * first source of source (name is that episode's name) in the app's player.
         */
        public static void selectSource(ActivityTagHolderAlt holder, app.responses.CommentsResponse source,
                AnimeDetails anime, int position, String name) {
            app.media.Episode episode = (app.media.Episode) source.getSources().get(0).getEpisodes().get(position);
            ViewUtils.playEpisode(holder.fragment.context, episode.getLink(), episode, holder.fragment.appContext);
        }

        /** The stream picked in the server choice of a row: played like playSource. */
        public static void playStream(ActivityTagHolderAlt holder, app.responses.CommentsResponse source,
                AnimeDetails episode, int position, String url) {
            playSource(holder, source, episode, position, url);
        }

        public static class MediaObserver {
            public final ActivityTagHolderAlt parent;

            public MediaObserver(ActivityTagHolderAlt row) {
                this.parent = row;
            }
        }
        public static class QualityDialogHandler {
            public final ActivityTagHolderAlt parent;

            public QualityDialogHandler(ActivityTagHolderAlt row) {
                this.parent = row;
            }
        }
        public static class StreamPlayerCastParent {
            public final ActivityTagHolderAlt parent;
            public final ActivityTagHolderAlt owner;
            public final ActivityTagHolderAlt holder;
            public final ActivityTagHolderAlt this$1;

            public StreamPlayerCastParent(ActivityTagHolderAlt row) {
                this.parent = row;
                this.owner = row;
                this.holder = row;
                this.this$1 = row;
            }
        }
        public static class StreamPlayerSourceParent extends observers.SourcesObserver {
            public final ActivityTagHolderAlt owner;
            public final ActivityTagHolderAlt holder;
            public final ActivityTagHolderAlt this$1;
            /** The row's history item, whose streams this parent plays. */
            public final AnimeDetails anime;
            public final ActivityTagHolderAlt tagHolder;

            public StreamPlayerSourceParent(ActivityTagHolderAlt row) {
                super(row);
                this.tagHolder = row;
                this.owner = row;
                this.holder = row;
                this.this$1 = row;
                this.anime = row.anime;
            }
        }
        /** A tap on one of a row's episodes, reaching the row through owner. */
        public static class TagClickHolder {
            public final ActivityTagHolderAlt owner;

            public TagClickHolder(ActivityTagHolderAlt row) {
                this.owner = row;
            }
        }
    }
}
