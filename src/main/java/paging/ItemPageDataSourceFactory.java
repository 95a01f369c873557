/*
 * Supplies the paging library with new ItemPageDataSource instances, each sharing this factory's
 * category path and AppContext; create runs whenever the library needs a new data source.
 */
package paging;

import core.AppContext;
import model.Movie;
import androidx.paging.DataSource;

public final class ItemPageDataSourceFactory extends DataSource.Factory<Integer, Movie> {

    public final AppContext api;

	public final String path;

	public ItemPageDataSourceFactory(String path, AppContext context) {
        this.api = context;
		this.path = path;
	}

    @Override
	public final DataSource<Integer, Movie> create() {
		return new ItemPageDataSource(path ,api);
	}
}
