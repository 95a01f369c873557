package app.paging;

import androidx.fragment.app.g0_2;

import gt.a0_2;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

public final class FeedViewsNextObserver implements gt.d_2<MovieListResponse> {
    public final y4.x_2.a_2 callback;
    public final y4.x_2.d_2 params;

    public FeedViewsNextObserver(y4.y_2 callback, y4.x_2.d_2 params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(gt.b_2<MovieListResponse> call, a0_2<MovieListResponse> response) {
        if (response.a.q) {
            List<Movie> items = response.b.getMovies();
            // No lower bound here, unlike the backward handler. A key is passed on every reply
            // where response.a.q holds, and params.a must be an Integer.
            Integer key = g0_2.e((Integer) params.a, 1);
            callback.a(key, items);
        }
    }

    @Override
    public final void b(gt.b_2<MovieListResponse> call, Throwable t) {
    }
}
