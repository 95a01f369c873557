package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners2.OnClickHandler;
import databinding.ItemContentBinding;
import model.Movie;

/**
 * A row of titles on the home pages (the media, series and rtl rows): the observers replace items
 * and activity and redraw; a tap opens the title's details.
 */
public class MovieRowAdapter extends RecyclerView.Adapter<MovieRowAdapter.RowHolder> {

    public List<Movie> items;
    public Context activity;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Movie movie = items.get(position);
        holder.binding.textName.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
        // A tap opens the title's details screen for its kind, from the activity the observers hand on (the shows row
        // sets its own).
        holder.itemView.setOnClickListener(v -> OnClickHandler.openDetails(activity, movie));
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {

        public final ItemContentBinding binding;

        public RowHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
