/*
 * Completes a backward load for the year feed, handing the paging library the requested page's
 * movies and the key of the page before it, or null once page 1 is reached.
 */
package app.paging;

import androidx.appcompat.widget.j1_2;

import retrofit2.Response;

import java.util.List;

import model.Movie;

import network.MovieListResponse;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;

public final class FeedYearPrevObserver implements retrofit2.Callback<MovieListResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public FeedYearPrevObserver(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MovieListResponse> call, @NotNull Response<MovieListResponse> response) {
        if (response.isSuccessful()) {
            // Keys above 1 have an earlier page: key 1 gives null, which ends backward loading,
            // while key 3 gives j1_2.e(3, 1).
            Integer key = ((Integer) params.key).intValue() > 1 ? j1_2.e((Integer) params.key, 1) : null;
            List<Movie> items = response.body().getMovies();
            callback.onResult(items, key);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MovieListResponse> call, @NotNull Throwable t) {
    }
}
