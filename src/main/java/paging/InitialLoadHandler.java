package paging;

import gt.a0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import response.PageResponse;
import y4.x_2;
import y4.z_2;

/**
 * Receives the response to the first page request and hands page 1 and the next key to
 * initialCallback.
 */
public final class InitialLoadHandler implements gt.d_2<PageResponse> {
    public final x_2.b_2 initialCallback;

    @Override
	public final void a(@NotNull gt.b_2<PageResponse> call, @NotNull a0_2<PageResponse> response) {

		// Only a response whose a.q is set delivers data; otherwise, as on failure in b, the
		// callback is never called.
		if (response.a.q) {
			List<Movie> data = response.b.getData();
			// The first load always requests page 1, so the next key is fixed at 2.
			Integer next = 2;
			initialCallback.a(data, next);
		}
	}

	@Override
    public final void b(@NotNull gt.b_2<PageResponse> call, @NotNull Throwable t) {

    }

	public InitialLoadHandler(z_2 listener) {
        initialCallback = listener;
    }
}
