/*
 * Passes the movies of a successful first-page rating request to the paging library's initial-load
 * callback, with the keys of the adjacent pages.
 */
package app.paging;

import retrofit2.Response;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;

public final class FeedRatingInitialObserver implements retrofit2.Callback<MovieListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FeedRatingInitialObserver(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MovieListResponse> call, @NotNull Response<MovieListResponse> response) {
        if (response.isSuccessful()) {
            List<Movie> data = response.body().getMovies();
            // The first request is always for page 1, so the next key is 2 regardless of the
            // page's size.
            Integer next = 2;
            // A null previous key tells the paging library that nothing comes before this page.
            callback.onResult(data, null, next);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MovieListResponse> call, @NotNull Throwable t) {
    }
}
