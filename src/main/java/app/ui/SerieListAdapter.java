/*
 * Shows a list of Movie entries as tappable cards. The caller assigns items, RecyclerView asks for
 * the count, and then it inflates one ItemContentBinding per holder. On each bind, the card at a
 * position gets that entry's name, poster and tap listener. The holder keeps its binding, so a
 * rebind reuses the same views.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ActionClickListener5;
import app.util.ViewUtils;
import databinding.ItemContentBinding;
import model.Movie;

/** A row of series cards; a tap opens the serie's details screen. */
public class SerieListAdapter extends RecyclerView.Adapter<SerieListAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * Null until it is assigned from outside. getItemCount treats null as empty, so RecyclerView
     * requests no bind until a list is set.
     */
    public List<Movie> items;

    public SerieListAdapter(Context context) {
        this.context = context;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int initState = 0;
        /**
         * Lets code that holds only this holder reach the enclosing adapter.
         */
        public final SerieListAdapter this$0 = SerieListAdapter.this;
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
        Movie item = items.get(position);
        holder.binding.textName.setText(item.getName());
        // The poster loads through the adapter's context rather than the card's view.
        ViewUtils.loadImage(context, holder.binding.imagePoster, item.getPosterPath());
        // A new listener is built on every bind with this position's item, so a recycled card
        // reports the item it shows now and not an earlier one.
        holder.binding.itemContainer.setOnClickListener(new ActionClickListener5(4, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
