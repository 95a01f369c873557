/*
 * Completes a backward load for the views feed, giving the load callback the requested page's
 * movies and the key before it, or null at the first page.
 */
package app.paging;

import androidx.appcompat.widget.j1_2;

import retrofit2.Response;

import java.util.List;

import model.Movie;

import network.MovieListResponse;
import androidx.paging.PageKeyedDataSource;

public final class FeedViewsPrevObserver implements retrofit2.Callback<MovieListResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public FeedViewsPrevObserver(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(retrofit2.Call<MovieListResponse> call, Response<MovieListResponse> response) {
        if (response.isSuccessful()) {
            // Only keys above 1 have a predecessor: key 1 yields null and stops backward loading;
            // key 5 yields j1_2.e(5, 1).
            Integer key = ((Integer) params.key).intValue() > 1 ? j1_2.e((Integer) params.key, 1) : null;
            List<Movie> items = response.body().getMovies();
            callback.onResult(items, key);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MovieListResponse> call, Throwable t) {
    }
}
