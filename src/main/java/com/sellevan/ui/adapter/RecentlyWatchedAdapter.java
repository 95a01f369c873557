/*
 * Shows a list of WatchHistory entries as title-only cards. The field items is null until
 * assigned, and getItemCount gives zero in that case. Each card passes its holder and entry to
 * ActionClickListener5 under case 8, which separates these taps from the search list's case 9.
 */
package com.sellevan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ActionClickListener5;
import app.media.WatchHistory;
import databinding.ItemContentBinding;

/**
 * The "continue watching" row: one card per title in the watch history. A tap on a card offers to
 * remove that title from the history.
 */
public class RecentlyWatchedAdapter extends RecyclerView.Adapter<RecentlyWatchedAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * Set from outside with no notify call in this class, so a caller that swaps the list must
     * refresh the adapter itself.
     */
    public List<WatchHistory> items;

    public RecentlyWatchedAdapter(Context context) {
        this.context = context;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int initState = 0;
        public final RecentlyWatchedAdapter this$0 = RecentlyWatchedAdapter.this;
        public final ItemContentBinding binding;

        public ItemViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        WatchHistory item = items.get(position);
        holder.binding.textName.setText(item.getTitle());
        // The listener is rebuilt on each bind, so a reused holder carries the entry of the row it
        // now shows.
        holder.binding.itemContainer.setOnClickListener(new ActionClickListener5(8, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
