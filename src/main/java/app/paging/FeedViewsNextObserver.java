/*
 * Completes a forward load for the views feed, passing a successful reply's movies and the
 * following page key to the load callback.
 */
package app.paging;

import androidx.fragment.app.g0_2;

import retrofit2.Response;

import java.util.List;

import model.Movie;

import network.MovieListResponse;
import androidx.paging.PageKeyedDataSource;

public final class FeedViewsNextObserver implements retrofit2.Callback<MovieListResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public FeedViewsNextObserver(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(retrofit2.Call<MovieListResponse> call, Response<MovieListResponse> response) {
        if (response.isSuccessful()) {
            List<Movie> items = response.body().getMovies();
            // g0_2.e computes the next key from the requested key and 1; the paging library
            // supplies it as params.key on the following loadAfter.
            Integer key = g0_2.e((Integer) params.key, 1);
            callback.onResult(items, key);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MovieListResponse> call, Throwable t) {
    }
}
