/*
 * Passes the movies of a successful first-page year request to the paging library's initial-load
 * callback, together with keys for the pages around it.
 */
package app.paging;

import retrofit2.Response;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;

public final class FeedYearInitialObserver implements retrofit2.Callback<MovieListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FeedYearInitialObserver(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(retrofit2.Call<MovieListResponse> call, Response<MovieListResponse> response) {
        if (response.isSuccessful()) {
            List<Movie> data = response.body().getMovies();
            // The source always starts at page 1, so the page that follows is fixed at 2.
            Integer next = 2;
            // A null previous key marks this as the first page, so the paging library loads
            // nothing before it.
            callback.onResult(data, null, next);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MovieListResponse> call, @NotNull Throwable t) {
    }
}
