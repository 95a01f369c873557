/*
 * Completes a forward load of the latest-movies feed: when the request for the page in params.key
 * succeeds, its movies go to the load callback together with the key of the page to fetch next.
 */
package app.paging;

import androidx.fragment.app.g0_2;

import retrofit2.Response;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;

public final class FeedLatestNextObserver implements retrofit2.Callback<MovieListResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public FeedLatestNextObserver(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MovieListResponse> call, @NotNull Response<MovieListResponse> response) {
        if (response.isSuccessful()) {
            List<Movie> items = response.body().getMovies();
            // The next key is what g0_2.e returns for the requested key and 1; the paging library
            // hands it back as params.key on the following loadAfter.
            Integer key = g0_2.e((Integer) params.key, 1);
            callback.onResult(items, key);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MovieListResponse> call, @NotNull Throwable t) {
    }
}
