package episodes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.viewmodels.AnimeViewModel;

import java.util.List;

import app.media.Episode;
import comments.CommentsAdapter;
import managers.SessionManager;
import ne.SettingsManager;

/**
 * The episodes of one season. A tap on a row opens the episode's menu (play, comments, report),
 * whose choices the merged menu listener handles. A serie's episode rows (StreamFragment's) are rows
 * of one too, which their menu reads.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    public final Context context;
    public final String animeName;
    public final String seasonNumber;
    public final AnimeViewModel viewModel;
    public final SessionManager tokenManager;
    public final SettingsManager settingsManager;
    /** The list of the comments dialog that is open, if any. */
    public CommentsAdapter commentsAdapter;
    public List<Episode> episodes;
    /**
     * The player this list plays its episodes in and whose overlay a pick closes, when the list
     * is shown over the player; the request last handed to it.
     */
    public ads.PlayerHost mediaListener;
    public ads.PlayerHost overlayListener;
    public playback.PlaybackRequest playbackRequest;

    public EpisodeAdapter(Context context, String animeName, String seasonNumber, AnimeViewModel viewModel,
            SessionManager tokenManager, SettingsManager settingsManager) {
        this.context = context;
        this.animeName = animeName;
        this.seasonNumber = seasonNumber;
        this.viewModel = viewModel;
        this.tokenManager = tokenManager;
        this.settingsManager = settingsManager;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
        notifyDataSetChanged();
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EpisodeViewHolder(this, text);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /** One episode row. */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final EpisodeAdapter this$0;
        public final EpisodeAdapter owner;
        public final TextView title;

        public EpisodeViewHolder(EpisodeAdapter adapter, TextView title) {
            this(adapter, title, title);
        }

        /** A row whose view holds the title among other views. */
        public EpisodeViewHolder(EpisodeAdapter adapter, View itemView, TextView title) {
            super(itemView);
            this.this$0 = adapter;
            this.owner = adapter;
            this.title = title;
        }

        void bind(Episode episode, int position) {
            title.setText("E" + episode.getEpisodeNumber() + " : " + episode.getName());
            title.setOnClickListener(view -> {
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                menu.getMenuInflater().inflate(R.menu.episode_item_popup, menu.getMenu());
                menu.setOnMenuItemClickListener(
                        new com.google.android.exoplayer2.analytics.b_2(position, this, episode));
                menu.show();
            });
        }
    }
}
