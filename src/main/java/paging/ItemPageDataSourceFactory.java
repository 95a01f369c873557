package paging;

import core.AppContext;
import model.Movie;
import y4.d_2;

public final class ItemPageDataSourceFactory extends d_2.b_2<Integer, Movie> {

    public final AppContext api;

	public final String path;

	public ItemPageDataSourceFactory(String path, AppContext context) {
        this.api = context;
		this.path = path;
	}

    @Override
	public final d_2<Integer, Movie> a() {
		return new ItemPageDataSource(path ,api);
	}
}
