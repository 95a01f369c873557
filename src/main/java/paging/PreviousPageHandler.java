/*
 * Receives the response for a page requested by loadBefore and forwards its movies, with the key
 * of the page before it, to the paging callback.
 */
package paging;

import retrofit2.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import response.PageResponse;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource;

public final class PreviousPageHandler implements retrofit2.Callback<PageResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    @Override
	public final void onResponse(@NotNull retrofit2.Call<PageResponse> call, @NotNull Response<PageResponse> response) {

		if (response.isSuccessful()) {
			// Page 1 is the first page, so a request for page 1 passes a null previous key and
			// backward loading stops; page 4 gives 3.
			Integer key = ((Integer) params.key > 1) ? (Integer) params.key - 1 : null;
			List<Movie> data = response.body().getData();
			callback.onResult(data, key);
		}
	}

	/**
	 * Neither a failed call nor a non-successful status invokes the callback, so no earlier page
	 * is delivered.
	 */
	@Override
    public final void onFailure(@NotNull retrofit2.Call<PageResponse> call, @NotNull Throwable t) {

    }

    public PreviousPageHandler(PageKeyedDataSource.LoadCallback y_2, PageKeyedDataSource.LoadParams params) {
        this.params = params;
        callback = y_2;
    }
}
