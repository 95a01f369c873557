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
    /** The rewarded ads that unlock a result: AdMob's and AppLovin's, when loaded. */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    public CastSessionHandler() {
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

        public final CastSessionHandler handler;
        public final CastSessionHandler this$0;
        public final CastSessionHandler outer;
        public final ItemSearchResultBinding binding;

        public CastSessionListener(CastSessionHandler handler, ItemSearchResultBinding binding) {
            super(binding.getRoot());
            this.handler = handler;
            this.this$0 = handler;
            this.outer = handler;
            this.binding = binding;
        }

        void bind(Movie movie) {
            binding.title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
            binding.label.setText(movie.getReleaseDate());
        }

        /** Hands url to the connected cast session, or plays it here when none takes it. */
        public void startCasting(Movie movie, String url) {
            if (!castUrl(handler.context, url)) {
                openPlayer(handler.context, movie, url, null);
            }
        }

        public static void startPlayback(CastSessionListener listener, Movie movie, String url, String episodeId) {
            openPlayer(listener.handler.context, movie, url, episodeId);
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

        /** Holds the row for the quality choice of a resolved link. */
        public static class CastHelperCallbacks {
            public final CastSessionListener outer;

            public CastHelperCallbacks(CastSessionListener listener) {
                this.outer = listener;
            }
        }

        /** Holds the row for the cast quality choice. */
        public static class CastHolder {
            public final CastSessionListener outer;

            public CastHolder(CastSessionListener listener) {
                this.outer = listener;
            }
        }

        /** Holds the row for the player choice dialogs. */
        public static class CastSessionHolder {
            public final CastSessionListener listener;

            public CastSessionHolder(CastSessionListener listener) {
                this.listener = listener;
            }
        }
    }
}
