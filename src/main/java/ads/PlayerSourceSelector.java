/*
 * Lists the alternative streams of what is playing, one text row per EpisodeItem showing its
 * server and, when there is one, its language. Rows are plain TextViews built in code.
 * onCreateViewHolder fills in the context and the player references the first time it runs. A tap
 * either opens an embedded stream's link in EmbedActivity, or builds a playback request for the
 * stream's link, plays it in the host player and hides the sources panel.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.List;

import core.AppContext;
import episodes.EpisodeItem;
import playback.PlaybackRequest;

/**
 * The player's list of the other servers of what plays (one row per stream: server and language).
 * A tap opens an embedded stream in EmbedActivity, or plays the stream's link in the player with
 * what plays now, and hides the panel.
 */
public final class PlayerSourceSelector extends RecyclerView.Adapter<PlayerSourceSelector.PlayerSourceSelectorState> {

    /**
     * Read by getItemCount and onBindViewHolder; while it is null the list shows no rows.
     */
    public List<EpisodeItem> streams;
    public Context context;
    public EasyPlexMainPlayer activity;
    public EasyPlexMainPlayer mainPlayer;
    public EasyPlexMainPlayer player;
    /** The player that starts what a row picked (the same screen as player). */
    public EasyPlexMainPlayer playerHost;
    public AppContext settingsManager;
    public PlaybackRequest playbackRequest;

    /** One row of the list. */
    public static final class PlayerSourceSelectorState extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final PlayerSourceSelector owner;
        public final PlayerSourceSelector selector;
        public final TextView label;

        public PlayerSourceSelectorState(PlayerSourceSelector owner, TextView label) {
            super(label);
            this.owner = owner;
            this.selector = owner;
            this.label = label;
        }
    }

    @Override
    public PlayerSourceSelectorState onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of these is filled only while unset, so values assigned before the first row is
        // created are kept; player falls back from mainPlayer to activity, and playerHost falls
        // back to player.
        if (context == null) {
            context = parent.getContext();
        }
        if (player == null) {
            player = mainPlayer != null ? mainPlayer : activity;
        }
        if (playerHost == null) {
            playerHost = player;
        }
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp converted to pixels: with a display density of 2.0 the padding is 24 px on each
        // side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        return new PlayerSourceSelectorState(this, label);
    }

    @Override
    public void onBindViewHolder(PlayerSourceSelectorState holder, int position) {
        EpisodeItem item = streams.get(position);
        String lang = item.getLang();
        // A stream with server "S1" and lang "EN" reads "S1 - EN"; with a null or empty lang the
        // row shows "S1" alone.
        holder.label.setText(lang == null || lang.isEmpty() ? item.getServer() : item.getServer() + " - " + lang);
        holder.itemView.setOnClickListener(v -> select(item));
    }

    @Override
    public int getItemCount() {
        return streams == null ? 0 : streams.size();
    }

    private void select(EpisodeItem item) {
        // The host is chosen here from mainPlayer and activity directly, not from the player or
        // playerHost fields.
        EasyPlexMainPlayer host = mainPlayer != null ? mainPlayer : activity;
        // Embedded streams leave the player for EmbedActivity and return early, so no request is
        // built and the panel stays open.
        if (item.getEmbed() == 1) {
            Intent intent = new Intent(host, EmbedActivity.class);
            intent.putExtra("link", item.getLink());
            host.startActivity(intent);
            return;
        }
        // With a request already playing, only its URL is swapped; otherwise a fresh request
        // carries the stream's server, link, header and user agent. The result is also kept in
        // playbackRequest.
        PlaybackRequest current = host.playbackRequest;
        playbackRequest = current == null ? PlaybackRequest.create(null, null, item.getServer(), "0", item.getServer(),
                item.getLink(), null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, item.getHeader(), item.getUserAgent())
                : current.withUrl(item.getLink());
        host.playMedia(playbackRequest);
        host.hideSourcesPanel();
    }
}
