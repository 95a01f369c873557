/*
 * Receives the response for a page requested by loadAfter and forwards its movies, with the key of
 * the following page, to the paging callback.
 */
package paging;

import retrofit2.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import response.PageResponse;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource;

public final class NextPageHandler implements retrofit2.Callback<PageResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    @Override
	public final void onResponse(@NotNull retrofit2.Call<PageResponse> call, @NotNull Response<PageResponse> response) {

		if (response.isSuccessful()) {
			List<Movie> data = response.body().getData();
			// The next key is the requested key plus one, so page 3 yields 4; params must be the
			// ones the request was made with.
			Integer key = (Integer) params.key + 1;
			callback.onResult(data, key);
		}
	}

	/**
	 * Neither a failed call nor a non-successful status invokes the callback, so no page is
	 * appended for this request.
	 */
	@Override
    public final void onFailure(@NotNull retrofit2.Call<PageResponse> call, @NotNull Throwable t) {

    }

	public NextPageHandler(PageKeyedDataSource.LoadCallback y_2, PageKeyedDataSource.LoadParams params) {
        callback = y_2;
        this.params = params;
    }
}
