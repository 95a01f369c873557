package app.ui;

import android.view.View;
import android.widget.Toast;

import model.Movie;

/**
 * Long-press on a movie card: shows the title in a toast, built as new MovieItemLongClickListener(holder, movie, mode)
 * (mode 1: a MovieListAdapter2 row). The press is not consumed, so a click can still follow.
 */
public final class MovieItemLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final Movie movie;
    public final int mode;

    public MovieItemLongClickListener(Object holder, Movie movie, int mode) {
        this.holder = holder;
        this.movie = movie;
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (mode) {
            case 1:
                MovieListAdapter2 adapter = ((MovieListAdapter2.MovieViewHolder) holder).adapter;
                Toast.makeText(adapter.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                throw new IllegalStateException("MovieItemLongClickListener mode " + mode);
        }
    }
}
