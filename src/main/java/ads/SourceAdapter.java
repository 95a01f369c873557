/*
 * Lists episode links in a RecyclerView, one row per EpisodeItem, labelled "server - title" in the
 * shared link-row layout. onCreateViewHolder inflates a row into a SourceViewHolder.
 * onBindViewHolder sets the label and gives the title a click listener built from the holder and
 * the item. The public list and context fields are assigned by the caller before rows are bound.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ed.ItemLinkBinding;
import app.listeners.ActionClickListener5;
import core.AppContext;
import playback.PlaybackRequest;
import episodes.EpisodeItem;

import java.util.List;

public final class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {
    public LinkListener handler;
    public Context context;
    public List<EpisodeItem> items;

    public PlaybackRequest request;
    public AppContext component;
    /** The settings a picked link is checked against (the extractor key). */
    public AppContext settingsManager;
    /** What the player was last asked to play from this list. */
    public PlaybackRequest currentMedia;
    /** The player screen that hosts this list; it hides the episode panel once a link plays. */
    public Context playerContext;

    /**
     * Both outer fields point to the adapter, so the click listener built from the holder can read
     * the adapter's fields, such as the player context and current media.
     */
    public class SourceViewHolder extends RecyclerView.ViewHolder {
        public final SourceAdapter outer = SourceAdapter.this;
        public final SourceAdapter this$0 = SourceAdapter.this;
        public final ItemLinkBinding binding;
        public static final int viewType = 0;

        public SourceViewHolder(final ItemLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SourceViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ItemLinkBinding binding = ItemLinkBinding.inflate(layoutInflater, parent);

        return new SourceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final SourceViewHolder holder, final int position) {
        final EpisodeItem item = items.get(position);
        final ItemLinkBinding binding = holder.binding;
        // Server "S2" with title "720p" gives the label "S2 - 720p"; these rows have no divider to
        // toggle.
        binding.title.setText(item.getServer() + " - " + item.getTitle());

        // A new listener is built on each bind, so a reused row always clicks through to the item
        // it currently shows.
        final View.OnClickListener listener =
                new ActionClickListener5(12, holder, item);
        binding.title.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the list can be shown before items are assigned.
        return items != null ? items.size() : 0;
    }
}
