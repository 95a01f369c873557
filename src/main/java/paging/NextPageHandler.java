package paging;

import gt.a0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import response.PageResponse;
import y4.x_2;
import y4.y_2;

public final class NextPageHandler implements gt.d_2<PageResponse> {
    public final x_2.a_2 callback;
    public final x_2.d_2 params;

    @Override
	public final void a(@NotNull gt.b_2<PageResponse> call, @NotNull a0_2<PageResponse> response) {

		// Failures and responses without a.q never call back.
		if (response.a.q) {
			List<Movie> data = response.b.getData();
			// The next key is the requested page plus one, for example 4 after 3; no upper bound
			// is checked here.
			Integer key = (Integer) params.a + 1;
			callback.a(key, data);
		}
	}

	@Override
    public final void b(@NotNull gt.b_2<PageResponse> call, @NotNull Throwable t) {

    }

	public NextPageHandler(y_2 y_2, x_2.d_2 params) {
        callback = y_2;
        this.params = params;
    }
}
