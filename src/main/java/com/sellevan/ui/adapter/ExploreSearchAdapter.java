/*
 * Shows a list of HistoryItem as cards that display only the title. items stays null until the
 * owner assigns it, and getItemCount reports zero rows until then. The click on each card goes to
 * ActionClickListener5 with case 9, together with the holder and the item.
 */
package com.sellevan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ActionClickListener5;
import app.media.HistoryItem;
import databinding.ItemContentBinding;

/**
 * The search screen's recent titles: one card per title the user opened. A tap on a card offers to
 * remove that title from the list.
 */
public class ExploreSearchAdapter extends RecyclerView.Adapter<ExploreSearchAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * The caller assigns this list directly and nothing here notifies the adapter, so whoever
     * replaces it must also tell the RecyclerView about the change.
     */
    public List<HistoryItem> items;

    public ExploreSearchAdapter(Context context) {
        this.context = context;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int initState = 0;
        public final ExploreSearchAdapter this$0 = ExploreSearchAdapter.this;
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
        HistoryItem item = items.get(position);
        holder.binding.textName.setText(item.getTitle());
        // A new listener is set on every bind, so a recycled holder always acts on the item at its
        // current position, not on the one it showed before.
        holder.binding.itemContainer.setOnClickListener(new ActionClickListener5(9, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
