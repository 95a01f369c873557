package app.paging;

import androidx.fragment.app.g0_2;

import gt.a0_2;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import org.jetbrains.annotations.NotNull;

public final class FeedRatingNextObserver implements gt.d_2<MovieListResponse> {
    public final y4.x_2.a_2 callback;
    public final y4.x_2.d_2 params;

    public FeedRatingNextObserver(y4.y_2 callback, y4.x_2.d_2 params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(@NotNull gt.b_2<MovieListResponse> call, @NotNull a0_2<MovieListResponse> response) {
        if (response.a.q) {
            List<Movie> items = response.b.getMovies();
            // No lower bound is applied, unlike the backward handler, so any reply with
            // response.a.q set yields a key. params.a must be an Integer.
            Integer key = g0_2.e((Integer) params.a, 1);
            callback.a(key, items);
        }
    }

    @Override
    public final void b(@NotNull gt.b_2<MovieListResponse> call, @NotNull Throwable t) {
    }
}
