package app.paging;

import gt.a0_2;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import y4.z_2;

/**
 * Reply handler for the first-page request of the views feed.
 */
public final class FeedViewsInitialObserver implements gt.d_2<MovieListResponse> {
    public final y4.x_2.b_2 callback;

    public FeedViewsInitialObserver(z_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(gt.b_2<MovieListResponse> call, a0_2<MovieListResponse> response) {
        if(response.a.q){
            List<Movie> data = response.b.getMovies();
            // Fixed at 2 since the views source always starts at page 1. A false response.a.q
            // skips the callback.
            Integer next = 2;
            callback.a(data, next);
        }
    }

    @Override
    public final void b(gt.b_2<MovieListResponse> call, Throwable t) {
    }
}
