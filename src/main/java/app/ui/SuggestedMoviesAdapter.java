/*
 * Fills the suggested-for-you row using MovieRowAdapter's RowHolder with an ItemContentBinding.
 * Each card only gets a name text; no image or listener is bound here.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.home.MovieRowAdapter;
import databinding.ItemContentBinding;
import model.Movie;

/** The home's "suggested for you" row. */
public final class SuggestedMoviesAdapter extends RecyclerView.Adapter<MovieRowAdapter.RowHolder> {

    /**
     * Assigned from outside; while it is null the row counts zero items.
     */
    public List<Movie> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MovieRowAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieRowAdapter.RowHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(MovieRowAdapter.RowHolder holder, int position) {
        Movie movie = items.get(position);
        // The title is preferred. When it is null, the name is shown instead: an entry with a null
        // title and the name "X" shows "X".
        holder.binding.textName.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
    }
}
