/*
 * Fills a RecyclerView with episode links, one row per EpisodeItem, each inflated from the shared
 * link-row binding. onCreateViewHolder inflates a row and wraps it in a LinkViewHolder.
 * onBindViewHolder writes the row's label, shows or hides its divider and attaches a click
 * listener built from the holder and the item. The list, context and listener fields are public
 * and set by the caller, so items must be assigned before rows are bound.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ed.ItemLinkBinding;
import playback.PlaybackRequest;
import episodes.EpisodeItem;
import core.AppContext;

import java.util.List;

public final class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {
    public LinkListener handler;
    public Context context;
    public List<EpisodeItem> items;

    public PlaybackRequest request;
    public AppContext component;

    /**
     * Both outer fields hold the enclosing adapter, so a listener that receives the holder can
     * reach the adapter's public state.
     */
    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public final LinkAdapter outer = LinkAdapter.this;
        public final LinkAdapter linkAdapter = LinkAdapter.this;
        public final ItemLinkBinding binding;
        public static final int viewType = 0;

        public LinkViewHolder(final ItemLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public LinkViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ItemLinkBinding binding = ItemLinkBinding.inflate(layoutInflater, parent);

        return new LinkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final LinkViewHolder holder, final int position) {
        final EpisodeItem item = items.get(position);
        final ItemLinkBinding binding = holder.binding;
        // The label joins server and title, so server "S1" with title "1080p" shows as "S1 -
        // 1080p".
        binding.title.setText(item.getServer() + " - " + item.getTitle());
        // Only a divider flag of exactly 1 shows the line; any other value uses GONE, so the
        // divider takes no space.
        if (item.getDivider() == 1) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }

        // A new listener is made on every bind, so a recycled row clicks through to the item it
        // now shows rather than an earlier one.
        final View.OnClickListener listener =
                new com.google.android.material.snackbar.a_2(9, holder, item);
        binding.title.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can be attached before items arrive.
        return items != null ? items.size() : 0;
    }
}
