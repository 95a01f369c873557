package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.listeners2.OnClickHandler;
import databinding.ItemContentBinding;
import model.Movie;

/** The paged grid and list of the home's list dialogs: one poster and title per movie; a tap opens its details. */
public final class PagedMovieAdapter extends PagedListAdapter<Movie, MovieRowAdapter.RowHolder> {

    private static final DiffUtil.ItemCallback<Movie> DIFF = new DiffUtil.ItemCallback<Movie>() {
        @Override
        public boolean areItemsTheSame(Movie a, Movie b) {
            return Objects.equals(a.getTmdbId(), b.getTmdbId()) && Objects.equals(a.getTitle(), b.getTitle());
        }

        @Override
        public boolean areContentsTheSame(Movie a, Movie b) {
            return Objects.equals(a.getTitle(), b.getTitle()) && Objects.equals(a.getName(), b.getName());
        }
    };

    public PagedMovieAdapter() {
        super(DIFF);
    }

    @Override
    public MovieRowAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieRowAdapter.RowHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(MovieRowAdapter.RowHolder holder, int position) {
        Movie movie = getItem(position);
        if (movie != null) {
            holder.binding.textName.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
            // A tap opens the title's details, as in the home's rows (an episode opens nothing).
            holder.itemView.setOnClickListener(v -> OnClickHandler.openDetails(v.getContext(), movie));
        }
    }
}
