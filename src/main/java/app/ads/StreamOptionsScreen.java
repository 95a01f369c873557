package app.ads;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.List;

import app.cast.CastHelper;
import app.listeners.StreamFragment;
import app.media.AdSource;
import app.media.Episode;
import core.AppContext;
import downloads.DownloadEngine;
import databinding.ItemStreamOptionBinding;
import model.Movie;
import playback.PlaybackRequest;
import repository.DetailsRepository;

/**
 * The stream options of a title's sources: play an episode's link in the app (or its embed page),
 * cast it, or download it. Its helpers below are the rows, dialogs and ad callbacks that report
 * back to it (as outer, owner, screen or this$0).
 */
public class StreamOptionsScreen {

    public final Context context;
    public final AppContext appContext;
    public final AppContext settingsManager;
    public final AppContext settings;
    public final DetailsRepository detailsRepository;
    public final Movie movie;
    public final Movie selection;
    /** The history row saved for the title when one of its links starts. */
    public Object media;
    public CastHelper castHelper;
    public PlaybackRequest playbackRequest;

    public StreamOptionsScreen(Context context, AppContext appContext, DetailsRepository detailsRepository, Movie movie) {
        this.context = context;
        this.appContext = appContext;
        this.settingsManager = appContext;
        this.settings = appContext;
        this.detailsRepository = detailsRepository;
        this.movie = movie;
        this.selection = movie;
    }

    /** Plays url (a link of source) in the app's player. */
    public void playStream(AdSource source, String url, Episode episode) {
        String title = movie != null ? movie.getTitle() : source.getName();
        String id = movie != null ? String.valueOf(movie.getId()) : source.getId();
        playbackRequest = PlaybackRequest.create(id, source.getId(), episode != null ? episode.getName() : source.getName(),
                "1", title, url, source.getPosterUrl(), episode != null ? episode.getSubtitleUrl() : null,
                source.getSeason(), episode != null ? episode.getEpisodeNumber() : null, source.getPoster(),
                source.getBackdropUrl(), source.getOverview(), null, null, source.getLanguage(), source.getPremium(),
                episode != null ? episode.getEpisodeId() : null, null, null, null, null, null,
                episode != null ? episode.getServer() : null, source.getRating(), null,
                episode != null ? episode.getHeader() : null, episode != null ? episode.getUserAgent() : null);
        if (media != null && detailsRepository != null) {
            detailsRepository.mediaDao.insert(media);
        }
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, playbackRequest);
        context.startActivity(intent);
    }

    public void playEpisode(AdSource source, String url, Episode episode) {
        playStream(source, url, episode);
    }

    public void playLink(AdSource source, String url, Episode episode) {
        playStream(source, url, episode);
    }

    /** A link the resolver turned into a playable url. */
    public void playResolvedLink(AdSource source, String url, Episode episode) {
        playStream(source, url, episode);
    }

    public void playResolvedServerLink(AdSource source, String url, Episode episode) {
        playStream(source, url, episode);
    }

    /** Hands url to the app's download engine, saved under the episode's name. */
    public void downloadStream(AdSource source, String url, Episode episode) {
        if (url == null) {
            Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        String name = String.valueOf(episode != null && episode.getName() != null ? episode.getName() : source.getName());
        DownloadEngine.getInstance(context).enqueue(url, source.getId(), name);
    }

    /** Plays the source's first episode. */
    public static void playSource(StreamOptionsScreen screen, AdSource source) {
        screen.playAt(source, 0);
    }

    /** Plays the source's episode at index: embed links open the embed page. */
    void playAt(AdSource source, int index) {
        List<Episode> episodes = source.getEpisodes();
        if (episodes == null || index < 0 || index >= episodes.size()) {
            Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        Episode episode = episodes.get(index);
        if (episode.getEmbed() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", episode.getLink());
            context.startActivity(intent);
            return;
        }
        playStream(source, episode.getLink(), episode);
    }

    /** Sends url to the cast device; without one it plays here. */
    void cast(AdSource source, CastSession session, String url) {
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            playStream(source, url, null);
            return;
        }
        MediaQueueItem item = new MediaQueueItem.Builder(new MediaInfo.Builder(url).build()).setAutoplay(true).build();
        client.queueLoad(new MediaQueueItem[] {item}, 0, 0, null);
    }

    /** Marks read by the option dialogs. */
    public static final class options {
        public static final int initMarker = 0;

        private options() {
        }
    }

    /** What the ads and the quality lists of a stream list call once the user may play. */
    public static class StreamPlaybackController {
        public static final int state = 0;

        public final StreamOptionsScreen screen;
        public final StreamOptionsScreen this$0;
        public final StreamFragment fragment;

        public StreamPlaybackController(StreamOptionsScreen screen, StreamFragment fragment) {
            this.screen = screen;
            this.this$0 = screen;
            this.fragment = fragment;
        }

        public void startPlayback(AdSource source, int index) {
            screen.playAt(source, index);
        }

        public void playStream(AdSource source, int index) {
            screen.playAt(source, index);
        }

        public void playEpisode(int index, AdSource source, Episode episode, String url) {
            screen.playStream(source, url, episode);
        }

        public void openLink(int index, AdSource source, Episode episode, String url) {
            screen.playStream(source, url, episode);
        }

        /** The quality picked for the episode at index: plays it, as playEpisode does. */
        public void onQualitySelected(int index, AdSource source, Episode episode, String url) {
            screen.playStream(source, url, episode);
        }

        public void playInApp(int index, AdSource source, Episode episode, String url) {
            screen.playStream(source, url, episode);
        }

        public void castEpisode(AdSource source, CastSession session, String url) {
            screen.cast(source, session, url);
        }

        public void startCastPlayback(AdSource source, CastSession session, String url) {
            screen.cast(source, session, url);
        }

        public void castStream(AdSource source, CastSession session, String url) {
            screen.cast(source, session, url);
        }

        public void playStream(int index, AdSource source, Episode episode, String url) {
            screen.playStream(source, url, episode);
        }
    }

    public static class StreamOptionsCallbacks extends StreamPlaybackController {
        public StreamOptionsCallbacks(StreamOptionsScreen screen, StreamFragment fragment) {
            super(screen, fragment);
        }
    }

    public static class Presenter extends StreamPlaybackController {
        public Presenter(StreamOptionsScreen screen, StreamFragment fragment) {
            super(screen, fragment);
        }
    }

    /** Picks one source of the list and plays its episode at the given position. */
    public static class SourceSelector {
        public final StreamOptionsScreen screen;

        public SourceSelector(StreamOptionsScreen screen) {
            this.screen = screen;
        }

        public void select(AdSource source, int position) {
            screen.playAt(source, position);
        }
    }

    /** The option rows and dialogs: each keeps the screen it reports to. */
    public static class OptionHolder {
        public final StreamOptionsScreen outer;

        public OptionHolder(StreamOptionsScreen outer) {
            this.outer = outer;
        }

        public static class OptionCallbacks {
            public final OptionHolder parent;

            public OptionCallbacks(OptionHolder parent) {
                this.parent = parent;
            }
        }
    }

    public static class OptionViewHolder {
        public static final int CLASS_INIT = 0;

        public final StreamOptionsScreen owner;
        public final StreamOptionsScreen outer;
        /** The row's views; a click on the row is forwarded to its action button. */
        public ItemStreamOptionBinding binding;

        public OptionViewHolder(StreamOptionsScreen screen) {
            this.owner = screen;
            this.outer = screen;
        }

        public OptionViewHolder(StreamOptionsScreen screen, ItemStreamOptionBinding binding) {
            this(screen);
            this.binding = binding;
        }

        /** A link pick of one stream row; the player sheets built for it take it as their callbacks. */
        public static class StreamItemHolder implements CastHelper.CastHelperCallbacks {
            public final OptionViewHolder owner;
            public final StreamPlaybackController controller;

            public StreamItemHolder(OptionViewHolder owner, StreamPlaybackController controller) {
                this.owner = owner;
                this.controller = controller;
            }
        }
    }

    public static class OptionsHandler {
        public final StreamOptionsScreen this$0;

        public OptionsHandler(StreamOptionsScreen screen) {
            this.this$0 = screen;
        }
    }

    public static class ScreenCallbacks {
        public final StreamOptionsScreen outer;

        public ScreenCallbacks(StreamOptionsScreen screen) {
            this.outer = screen;
        }
    }

    public static class StreamOptionsListener {
        public final StreamOptionsScreen this$0;

        public StreamOptionsListener(StreamOptionsScreen screen) {
            this.this$0 = screen;
        }
    }
}
