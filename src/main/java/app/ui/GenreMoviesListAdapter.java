/*
 * Shows a paged list of titles as rows of poster and name, with a tap handler per row. The paging
 * library feeds pages through the DIFF callback, which decides which rows move or redraw.
 * onCreateViewHolder inflates a row binding. onBindViewHolder fills it from the item at that
 * position and skips positions whose item is not loaded yet.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.listeners.ActionClickListener5;
import app.util.ViewUtils;
import databinding.ItemContentBinding;
import model.Movie;

/**
 * The titles of one genre, paged, as the genre dialogs show them. A tap opens the title's details
 * screen by its type; listType is the kind of list the genre was picked from.
 */
public class GenreMoviesListAdapter extends PagedListAdapter<Movie, GenreMoviesListAdapter.ItemViewHolder> {

    /**
     * Objects.equals lets null ids compare: two items both without an id count as the same item.
     */
    private static final DiffUtil.ItemCallback<Movie> DIFF = new DiffUtil.ItemCallback<Movie>() {
        @Override
        public boolean areItemsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        // Only id and title are compared, so a changed poster or name with the same id and title
        // does not redraw the row.
        @Override
        public boolean areContentsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId()) && Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }
    };

    public final Context context;
    public final int listType;

    public GenreMoviesListAdapter(Context context, int listType) {
        super(DIFF);
        this.context = context;
        this.listType = listType;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final GenreMoviesListAdapter this$0 = GenreMoviesListAdapter.this;
        public final ItemContentBinding binding;

        public ItemViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Movie item = getItem(position);
        // A null item leaves the row as it was last bound, with the earlier text, poster and click
        // handler.
        if (item == null) {
            return;
        }
        // Items without a title show their name instead; if both are null, the text is set to
        // null.
        holder.binding.textName.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ViewUtils.loadImage(context, holder.binding.imagePoster, item.getPosterPath());
        // A fresh listener per bind replaces the one a recycled row had for its earlier item.
        holder.binding.itemContainer.setOnClickListener(new ActionClickListener5(2, this, item));
    }
}
