package paging;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import response.PageResponse;
import androidx.paging.PageKeyedDataSource;

/**
 * Receives the response to the first page request and hands page 1 and the next key to
 * initialCallback.
 */
public final class InitialLoadHandler implements retrofit2.Callback<PageResponse> {
    public final PageKeyedDataSource.LoadInitialCallback initialCallback;

    @Override
	public final void onResponse(@NotNull retrofit2.Call<PageResponse> call, @NotNull Response<PageResponse> response) {

		// Only a response whose a.q is set delivers data; otherwise, as on failure in b, the
		// callback receives an empty page with no keys.
		if (response.isSuccessful()) {
			List<Movie> data = response.body().getData();
			// The first load always requests page 1, so the next key is fixed at 2.
			Integer next = 2;
			initialCallback.onResult(data, null, next);
		} else {
			initialCallback.onResult(Collections.emptyList(), null, null);
		}
	}

	@Override
    public final void onFailure(@NotNull retrofit2.Call<PageResponse> call, @NotNull Throwable t) {
        initialCallback.onResult(Collections.emptyList(), null, null);

    }

	public InitialLoadHandler(PageKeyedDataSource.LoadInitialCallback listener) {
        initialCallback = listener;
    }
}
