package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdOpened;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemStreamBinding;
import app.media.AdSource;
import app.media.Episode;
import app.util.ViewUtils;
import core.AppContext;
import managers.AdSettings;
import managers.SessionManager;
import app.media.AnimeDetails;
import model.Movie;
import ne.SettingsManager;
import repository.DetailsRepository;

/**
 * The episodes of the source picked on an anime's details screen. A tap on an episode plays its
 * link, or lets the user pick among its links when it has several.
 *
 * Built with a single int, it is instead the merged "Appnext ad opened" callback of the episode
 * screens, which has nothing to do when the ad opens.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder> implements OnAdOpened {

    public final int kind;
    public String animeId;
    public String videoTitle;
    public String sourceId;
    public String sourceName;
    public SharedPreferences preferences;
    public AdSettings authManager;
    public SettingsManager settingsManager;
    public AppContext appContext;
    public DetailsRepository mediaRepository;
    public String title;
    public Integer premium;
    public SessionManager tokenManager;
    public Context context;
    public String posterPath;
    public Movie movie;
    public String playbackOptions;
    public String externalId;
    public List<AdSource> items = new ArrayList<>();
    // The rewarded ads an episode row may show before it plays.
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextAd;

    public EpisodeListAdapter(int kind) {
        this.kind = kind;
    }

    public EpisodeListAdapter(String animeId, String videoTitle, String sourceId, String sourceName,
            SharedPreferences preferences, AdSettings authManager, SettingsManager settingsManager,
            DetailsRepository mediaRepository, String title, Integer premium, SessionManager tokenManager,
            AnimeDetailsActivity activity, String posterPath, Movie movie, String playbackOptions,
            String externalId) {
        this.kind = -1;
        this.animeId = animeId;
        this.videoTitle = videoTitle;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.preferences = preferences;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.appContext = activity.appContext;
        this.mediaRepository = mediaRepository;
        this.title = title;
        this.premium = premium;
        this.tokenManager = tokenManager;
        this.context = activity;
        this.posterPath = posterPath;
        this.movie = movie;
        this.playbackOptions = playbackOptions;
        this.externalId = externalId;
    }

    @Override
    public void adOpened() {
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
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStreamBinding binding = ItemStreamBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stream, parent, false));
        return new EpisodeViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        AdSource episode = items.get(position);
        String number = episode.getEpisodeNumber() != null ? episode.getEpisodeNumber() + ". " : "";
        holder.binding.title.setText(number + (episode.getName() != null ? episode.getName() : ""));
        holder.binding.overview.setText(episode.getOverview());
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.remainingText.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> holder.onItemClick(episode));
    }

    /** An episode row's handle for its quality and player dialogs: owner is the list. */
    public static class MovieCallbacks {
        public final EpisodeListAdapter owner;

        public MovieCallbacks(EpisodeListAdapter adapter) {
            this.owner = adapter;
        }
    }

    /** One episode row. */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public final EpisodeListAdapter this$0;
        public final EpisodeListAdapter adapter;
        public final ItemStreamBinding binding;

        public EpisodeViewHolder(EpisodeListAdapter adapter, ItemStreamBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.adapter = adapter;
            this.binding = binding;
        }

        /** An episode without links says so; others pass the anime's premium and ads gate, then pick a link. */
        void onItemClick(AdSource source) {
            List<Episode> links = source.getVideos();
            if (links == null || links.isEmpty()) {
                Toast.makeText(adapter.context, R.string.no_streams, Toast.LENGTH_SHORT).show();
                return;
            }
            // The anime's Play gate (premium, watch-ad offer per network), then the link.
            AnimeDetailsActivity activity = (AnimeDetailsActivity) adapter.context;
            activity.pendingEpisode = () -> pickLink(source, links);
            new com.paypal.pyplcheckout.utils.DialogActionListener(1, activity, adapter.movie, new AnimeDetails(adapter.animeId,
                    adapter.animeId, adapter.posterPath, source.getName(), "", "")).onClick(itemView);
        }

        private void pickLink(AdSource source, List<Episode> links) {
            if (links.size() == 1) {
                playEpisode(0, source, links.get(0), links.get(0).getLink());
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(servers, (dialog, which) -> playEpisode(which, source, links.get(which), links.get(which).getLink()))
                    .show();
        }

        /**
         * Plays url, the quality picked for the position-th video of movie, in the app's player as
         * an episode of anime (the history item it was opened from).
         */
        public static void playAnimeEpisode(EpisodeViewHolder holder, Movie movie, int position, AnimeDetails anime, String url) {
            List<?> videos = movie.getVideos();
            Object video = videos != null && position >= 0 && position < videos.size() ? videos.get(position) : null;
            ViewUtils.streamAnimeEpisode(holder.adapter.context, url, video != null ? video : movie);
        }

        /** Plays link, the section-th link of the episode source, in the app's player. */
        public void playEpisode(int section, AdSource source, Episode episode, String link) {
            if (link == null || link.isEmpty()) {
                Toast.makeText(adapter.context, R.string.no_streams, Toast.LENGTH_SHORT).show();
                return;
            }
            ViewUtils.streamAnimeEpisode(adapter.context, link, source);
        }
    }
}
