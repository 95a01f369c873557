package app.genres;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GenreMoviesListAdapter;
import model.Movie;

/**
 * A genre's paged titles arrive for the genre dialog of a GenresAdapter row: they go to the
 * dialog's list, four cards a row.
 */
public final class GenreMoviesObserver implements Observer<PagedList<Movie>> {
    public final int kind;
    public final GenresAdapter.ViewHolder holder;
    public final RecyclerView recyclerView;

    public GenreMoviesObserver(int kind, GenresAdapter.ViewHolder holder, RecyclerView recyclerView) {
        this.kind = kind;
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList<Movie> movies) {
        GenresAdapter adapter = holder.outer;
        GenreMoviesListAdapter moviesAdapter = adapter.moviesAdapter;
        moviesAdapter.submitList(movies);
        recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(moviesAdapter);
    }
}
