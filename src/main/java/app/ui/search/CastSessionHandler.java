package app.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.ItemClickHandler;
import core.AppContext;
import databinding.ItemSearchResultBinding;
import model.Movie;
import playback.PlaybackRequest;

/**
 * The search screen's results adapter. Each row shows one movie or serie; a click opens its
 * details, and a chosen stream is played in the app's player or handed to the cast session when
 * one is connected.
 */
public class CastSessionHandler extends RecyclerView.Adapter<CastSessionHandler.CastSessionListener> {

    public Context context;
    public List<Movie> items;
    public AppContext appContext;
    public AppContext settings;
    public AppContext settingsManager;
    public AppContext playerSettings;
    /** The settings a row's server links open with, set with appContext by the screen. */
    public AppContext ownerId;
    /** The rewarded ads that unlock a result: AdMob's and AppLovin's, when loaded. */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /** Resolves the hosted link a result's stream list picked. */
    public app.cast.CastHelper castHelper;
    /** The cast session current when a row's cast work finished, handed on to listener. */
    public CastSession session;
    /** Told of the cast session once a row's background cast work is done. */
    public SessionHandler listener;

    /** Takes the cast session a row's cast work ended with. */
    public interface SessionHandler {
        void handle(CastSession session);
    }

    public CastSessionHandler() {
    }

    /** This adapter, as the rows' callbacks name it. */
    public final CastSessionHandler adapter = this;

    /** Shows movies again (the results as they now stand). */
    public void submit(List<Movie> movies) {
        setItems(movies);
    }

    /** Replaces the results and redraws the list; a null list shows nothing. */
    public void setItems(List<Movie> movies) {
        this.items = movies != null ? new ArrayList<>(movies) : null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public CastSessionListener onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        ItemSearchResultBinding binding = ItemSearchResultBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.item_search_result, parent, false));
        return new CastSessionListener(this, binding);
    }

    @Override
    public void onBindViewHolder(CastSessionListener holder, int position) {
        holder.bind(items.get(position));
    }

    /** Builds the player request for url and opens the app's player on it. */
    public static void openPlayer(Context context, Movie movie, String url, String episodeId) {
        PlaybackRequest request = PlaybackRequest.create(movie.getId(), episodeId, movie.getTitle(),
                movie.getType(), movie.getTitle(), url, movie.getPosterPath(), null, null, episodeId,
                movie.getPosterPath(), movie.getBackdropPath(), movie.getOverview(), null, null,
                null, movie.getPremium(), null, movie.getBackdropPath(), movie.getOverview(), 0, 0,
                null, null, movie.getVoteAverage(), null, null, null);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, request);
        intent.putExtra("movie", (android.os.Parcelable) movie);
        context.startActivity(intent);
    }

    /** Loads url on the connected cast session; false when no session takes it. */
    public static boolean castUrl(Context context, String url) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return false;
        }
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            return false;
        }
        MediaQueueItem item = new MediaQueueItem.Builder(new MediaInfo.Builder(url).build()).setAutoplay(true).build();
        client.queueLoad(new MediaQueueItem[] {item}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        return true;
    }

    /** One result row. */
    public static class CastSessionListener extends RecyclerView.ViewHolder {

        /** Class markers that the dialog listeners read when the row's class is first used. */
        public static final int REQUEST_CODE = 0;
        public static final int CLASS_INIT = 0;
        public static final int SESSION_STATE = 0;
        public static final int initMarker = 0;
        public static final int VIEW_TYPE = 0;

        public final CastSessionHandler handler;
        public final CastSessionHandler owner;
        public final CastSessionHandler this$0;
        public final CastSessionHandler outer;
        public final ItemSearchResultBinding binding;

        public CastSessionListener(CastSessionHandler handler, ItemSearchResultBinding binding) {
            super(binding.getRoot());
            this.handler = handler;
            this.this$0 = handler;
            this.outer = handler;
            this.owner = handler;
            this.binding = binding;
        }

        void bind(Movie movie) {
            binding.title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
            binding.label.setText(movie.getReleaseDate());
            itemView.setOnClickListener(new ItemClickHandler(13, this, movie));
        }

        /** Hands url to the connected cast session, or plays it here when none takes it. */
        public void startCasting(Movie movie, String url) {
            if (!castUrl(handler.context, url)) {
                CastSessionHandler.openPlayer(handler.context, movie, url, null);
            }
        }

        /** The quality picked for the cast session: as startCasting. */
        public void startCast(Movie movie, String url) {
            startCasting(movie, url);
        }

        /** As startCast; the genre is not part of what is cast. */
        public void startCast(Movie movie, String url, String genre) {
            startCasting(movie, url);
        }

        /** The source picked in a result's player dialog: played in the app's player (as playStream). */
        public void onSourceSelected(Movie movie, String url, String type) {
            playStream(movie, url, type);
        }

        /** The quality picked for the app's player (the genre is not part of the request). */
        /** The quality picked for movie in the link choice (name: the movie's name): it plays here. */
        public void onLinkSelected(Movie movie, String url, String name) {
            CastSessionHandler.openPlayer(handler.context, movie, url, null);
        }

        public void playStream(Movie movie, String url, String genre) {
            CastSessionHandler.openPlayer(handler.context, movie, url, null);
        }

        /**
         * A history row's movie stream picked for casting: it goes to the connected session, or
         * plays in the app's player when none takes it.
         */
        public static void playOnCast(app.player.stream.MovieStreamSourceParent parent, Movie movie, String url,
                String serverName) {
            Context context = parent.holder.fragment.context;
            if (!castUrl(context, url)) {
                CastSessionHandler.openPlayer(context, movie, url, null);
            }
        }

        /** Plays url as it is (an episode link that needs no resolving) in the app's player. */
        public void playDirect(String url) {
            app.util.ViewUtils.playStream(handler.context, url, null, handler.settings);
        }

        /** A stream picked for the cast session: as startCasting. */
        public void startCastPlayback(Movie movie, String url) {
            startCasting(movie, url);
        }

        /** A stream picked with no cast session: played in the app's player (the backdrop goes with the movie). */
        public void playInApp(Movie movie, String url, String backdrop) {
            openPlayer(handler.context, movie, url, null);
        }

        /** A quality picked with no cast session and no player chooser: played in the app's player. */
        public void castDefault(Movie movie, String url, float rating) {
            openPlayer(handler.context, movie, url, null);
        }

        /** A movie's episode link picked while a cast session is connected: as startCasting. */
        public void castMovie(Movie movie, String url) {
            startCasting(movie, url);
        }

        /** The quality picked for the cast session: as startCasting. */
        public void castQuality(Movie movie, String url) {
            startCasting(movie, url);
        }

        /** The screen's openPlayer, for the row's own calls (the overload below hides it here). */
        static void openPlayer(Context context, Movie movie, String url, String episodeId) {
            CastSessionHandler.openPlayer(context, movie, url, episodeId);
        }

        /** Plays url, the link of the movie's episode (titled title), in the app's player. */
        public void openPlayer(String title, Movie movie, episodes.EpisodeItem episode, String url) {
            CastSessionHandler.openPlayer(handler.context, movie, url, episode != null ? episode.getId() : null);
        }

        /** Runs the action a rewarded ad was shown for ("0", "1" or "2"); any other runs nothing. */
        public void runAction(String action, Movie movie) {
            if ("0".equals(action)) {
                runPrimaryAction(movie);
            } else if ("1".equals(action)) {
                runSecondaryAction(movie);
            } else if ("2".equals(action)) {
                runTertiaryAction(movie);
            }
        }

        /** A search result's quality picked for casting: sent to the session, or played here. */
        public void playOnCast(Movie movie, String url, String slug) {
            startCasting(movie, url);
        }

        /** Casts url for the movie's episode at episodeUrl, or plays it here when no session takes it. */
        public static void startCast(CastSessionListener listener, Movie movie, String url, String episodeUrl) {
            if (!castUrl(listener.handler.context, url)) {
                CastSessionHandler.openPlayer(listener.handler.context, movie, url, episodeUrl);
            }
        }

        public static void startPlayback(CastSessionListener listener, Movie movie, String url, String episodeId) {
            CastSessionHandler.openPlayer(listener.handler.context, movie, url, episodeId);
        }

        /** What a rewarded ad unlocks, by the action it was shown for: "0" a movie's details. */
        public void runPrimaryAction(Movie movie) {
            openDetails(MovieDetailsActivity.class, movie);
        }

        /** Action "1": a serie's details. */
        public void runSecondaryAction(Movie movie) {
            openDetails(SerieDetailsActivity.class, movie);
        }

        /** Action "2": an anime's details. */
        public void runTertiaryAction(Movie movie) {
            openDetails(AnimeDetailsActivity.class, movie);
        }

        private void openDetails(Class<?> screen, Movie movie) {
            Intent intent = new Intent(handler.context, screen);
            intent.putExtra("movie", (android.os.Parcelable) movie);
            handler.context.startActivity(intent);
        }

        /** A movie's stream picked for the app's player: plays url (the poster goes with the movie). */
        public void playMovieStream(Movie movie, String url, String posterPath) {
            openPlayer(handler.context, movie, url, null);
        }

        /** The qualities resolved for a result's movie stream: the first one plays in the app's player. */
        public static class StreamsCallback implements app.cast.CastHelper.CastHelperCallbacks {
            public final CastSessionListener this$1;
            public final Movie movie;

            public StreamsCallback(CastSessionListener listener, Movie movie) {
                this.this$1 = listener;
                this.movie = movie;
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(this$1.handler.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean multiple) {
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                this$1.playMovieStream(movie, qualities.get(0).url, movie.getPosterPath());
            }
        }

        /** The qualities resolved for a result's episode link: the first one plays the serie. */
        public static class LinksCallback implements app.cast.CastHelper.CastHelperCallbacks {
            public final CastSessionListener this$1;
            public final Movie movie;

            public LinksCallback(CastSessionListener listener, Movie movie) {
                this.this$1 = listener;
                this.movie = movie;
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(this$1.handler.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean multiple) {
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                app.util.ViewUtils.playSerie(this$1.handler.context, qualities.get(0).url, movie, this$1.handler.appContext);
            }
        }

        /** Holds the row for the quality choice of a resolved link. */
        public static class CastHelperCallbacks {
            public final CastSessionListener outer;

            public CastHelperCallbacks(CastSessionListener listener) {
                this.outer = listener;
            }
        }

        /**
         * The qualities found for a result's episode link: the first one is cast for the episode at
         * episodeIndex through the player dialog's web-cast choice.
         */
        public static class CastCallback implements app.cast.CastHelper.CastHelperCallbacks {
            public final CastSessionListener parent;
            public final Movie movie;
            public final int episodeIndex;

            public CastCallback(CastSessionListener parent, Movie movie, int episodeIndex) {
                this.parent = parent;
                this.movie = movie;
                this.episodeIndex = episodeIndex;
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(parent.handler.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean multiple) {
                if (qualities == null || qualities.isEmpty()) {
                    android.widget.Toast.makeText(parent.handler.context, "NULL", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                android.app.Dialog dialog = new android.app.Dialog(parent.handler.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.findViewById(R.id.webCast).setOnClickListener(
                        new app.listeners.ActionClickListener2(this, qualities, movie, episodeIndex, dialog, 7));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        }

        /**
         * The qualities found for a result's movie link: several are offered in a list (the pick
         * goes through app.player.DialogClickListener), a single one is cast or played at once.
         */
        public static class SourceItemAction implements app.cast.CastHelper.CastHelperCallbacks {
            public final CastSessionListener listener;
            public final CastSessionListener this$1;
            public final Movie movie;
            /** The qualities last offered, which the player sheet's buttons index. */
            public ArrayList<app.quality.QualityOption> qualities;

            public SourceItemAction(CastSessionListener listener, Movie movie) {
                this.listener = listener;
                this.this$1 = listener;
                this.movie = movie;
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(listener.handler.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(ArrayList<app.quality.QualityOption> qualities, boolean multiple) {
                this.qualities = qualities;
                if (!multiple) {
                    listener.startCasting(movie, qualities.get(0).url);
                    return;
                }
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                new androidx.appcompat.app.AlertDialog.Builder(listener.handler.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(labels, new app.player.DialogClickListener(this, movie, qualities))
                        .show();
            }
        }

        /** Holds the row for the cast quality choice. */
        public static class CastHolder {
            public final CastSessionListener outer;
            public final CastSessionListener this$1;
            public final CastSessionListener sessionListener;

            public CastHolder(CastSessionListener listener) {
                this.outer = listener;
                this.this$1 = listener;
                this.sessionListener = listener;
            }
        }

        /** Holds the row for the player choice dialogs. */
        public static class CastSessionHolder implements dialogs.PlayerChooser.Host {
            public final CastSessionListener listener;

            public CastSessionHolder(CastSessionListener listener) {
                this.listener = listener;
            }
        }
    }
}
