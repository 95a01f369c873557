package app.genres;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import model.Movie;

/**
 * The switchMap function of a GenresAdapter's genre dialog: a picked genre id becomes the LiveData
 * of that genre's paged titles.
 */
public final class GenreMoviesMapper implements Function<String, LiveData<PagedList<Movie>>> {
    public final GenresAdapter adapter;
    public final int kind;

    public GenreMoviesMapper(GenresAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Movie>> apply(String id) {
        return adapter.genreMovies(id);
    }
}
