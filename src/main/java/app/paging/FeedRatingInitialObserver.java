package app.paging;

import gt.a0_2;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import org.jetbrains.annotations.NotNull;

import y4.z_2;

/**
 * Reply handler for the first-page request of the rating feed.
 */
public final class FeedRatingInitialObserver implements gt.d_2<MovieListResponse> {
    public final y4.x_2.b_2 callback;

    public FeedRatingInitialObserver(z_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull gt.b_2<MovieListResponse> call, @NotNull a0_2<MovieListResponse> response) {
        if(response.a.q){
            List<Movie> data = response.b.getMovies();
            // Fixed at 2 because the rating source always requests page 1 first. Nothing is
            // delivered when response.a.q is false.
            Integer next = 2;
            callback.a(data, next);
        }
    }

    @Override
    public final void b(@NotNull gt.b_2<MovieListResponse> call, @NotNull Throwable t) {
    }
}
