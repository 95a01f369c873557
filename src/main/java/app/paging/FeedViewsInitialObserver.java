/*
 * Hands a successful first-page views reply to the paging library's initial-load callback, with no
 * previous key and a fixed next key.
 */
package app.paging;

import retrofit2.Response;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import androidx.paging.PageKeyedDataSource;

public final class FeedViewsInitialObserver implements retrofit2.Callback<MovieListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FeedViewsInitialObserver(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(retrofit2.Call<MovieListResponse> call, Response<MovieListResponse> response) {
        if (response.isSuccessful()) {
            List<Movie> data = response.body().getMovies();
            // Page 1 is always the first one requested, so the next page key is 2.
            Integer next = 2;
            // The null previous key marks the start of the list, so no earlier page is ever
            // requested.
            callback.onResult(data, null, next);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MovieListResponse> call, Throwable t) {
    }
}
