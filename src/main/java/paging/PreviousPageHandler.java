package paging;

import gt.a0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import response.PageResponse;
import y4.x_2;
import y4.y_2;

public final class PreviousPageHandler implements gt.d_2<PageResponse> {
    public final x_2.d_2 params;
    public final x_2.a_2 callback;

    @Override
	public final void a(@NotNull gt.b_2<PageResponse> call, @NotNull a0_2<PageResponse> response) {

		if (response.a.q) {
			// Page 1 has nothing before it, so the key becomes null there; page 3, for example,
			// gives 2.
			Integer key = ((Integer) params.a > 1) ? (Integer) params.a - 1 : null;
			List<Movie> data = response.b.getData();
			// Failures and responses without a.q never reach this call.
			callback.a(key, data);
		}
	}

	@Override
    public final void b(@NotNull gt.b_2<PageResponse> call, @NotNull Throwable t) {

    }

    public PreviousPageHandler(y_2 y_2, x_2.d_2 params) {
        this.params = params;
        callback = y_2;
    }
}
