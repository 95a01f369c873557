package app.player.listeners;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import model.Movie;
import network.MovieListResponse;

/**
 * Pages the titles the player's source panels show (a genre's movies, series or animes, or a
 * streaming category) by page number from 1; an empty page ends the list. A failed page ends it
 * too, leaving what was loaded.
 */
public final class GenrePageDataSource extends PageKeyedDataSource<Integer, Movie> {

    /** One page of titles; paged false when the request has a single page. */
    public interface PageRequest {
        Observable<MovieListResponse> load(int page);
    }

    private static final int PAGE_SIZE = 12;

    private final PageRequest request;
    private final boolean paged;

    public GenrePageDataSource(PageRequest request, boolean paged) {
        this.request = request;
        this.paged = paged;
    }

    /** The paged titles of the request, loaded as the list is scrolled. */
    public static LiveData<PagedList<Movie>> pagedList(PageRequest request, boolean paged) {
        DataSource.Factory<Integer, Movie> factory = new DataSource.Factory<Integer, Movie>() {
            @Override
            public DataSource<Integer, Movie> create() {
                return new GenrePageDataSource(request, paged);
            }
        };
        return new LivePagedListBuilder<>(factory, PAGE_SIZE).build();
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Movie> callback) {
        request.load(1).subscribe(response -> {
            List<Movie> movies = movies(response);
            callback.onResult(movies, null, paged && !movies.isEmpty() ? 2 : null);
        }, error -> callback.onResult(Collections.<Movie>emptyList(), null, null));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Movie> callback) {
        callback.onResult(Collections.<Movie>emptyList(), null);
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Movie> callback) {
        int page = params.key;
        request.load(page).subscribe(response -> {
            List<Movie> movies = movies(response);
            callback.onResult(movies, movies.isEmpty() ? null : page + 1);
        }, error -> callback.onResult(Collections.<Movie>emptyList(), null));
    }

    private static List<Movie> movies(MovieListResponse response) {
        List<Movie> movies = response == null ? null : response.getMovies();
        return movies == null ? Collections.<Movie>emptyList() : movies;
    }
}
