package app.paging;

import androidx.appcompat.widget.j1_2;

import gt.a0_2;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Reply handler for a backward page request of the genre feed.
 */
public final class FeedPrevObserver implements gt.d_2<MovieListResponse> {
    public final y4.x_2.d_2 params;
    public final y4.x_2.a_2 callback;

    public FeedPrevObserver(y4.y_2 callback, y4.x_2.d_2 params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull gt.b_2<MovieListResponse> call, @NotNull a0_2<MovieListResponse> response) {
        if(response.a.q){
            // Page 1 or lower gives a null key, so page 1 yields null. params.a must be a non-null
            // Integer or this line throws.
            Integer key = ((Integer) params.a).intValue() > 1 ? j1_2.e((Integer) params.a, 1) : null;
            List<Movie> items = response.b.getMovies();
            callback.a(key, items);
        }
    }

    @Override
    public final void b(@NotNull gt.b_2<MovieListResponse> call, @NotNull Throwable t) {
    }
}
