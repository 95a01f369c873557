/*
 * Pages movie lists for one category path from the streaming API, keyed by page number. Each load
 * reads the session token from the AppContext and enqueues an asynchronous call. The initial load
 * requests page 1 and goes to InitialLoadHandler. loadAfter and loadBefore request the page in
 * params.key and pass the response to NextPageHandler or PreviousPageHandler, which compute the
 * neighbouring keys.
 */
package paging;

import app.api.ApiProvider;
import app.api.StreamingApi;

import core.AppContext;
import model.Movie;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource;

public final class ItemPageDataSource extends PageKeyedDataSource<Integer, Movie> {

	public final AppContext api;
	public final String path;

	public ItemPageDataSource(String path, AppContext apiContext) {
        this.api = apiContext;
		this.path = path;

	}

	@Override
	public final void loadAfter(LoadParams params, LoadCallback callback) {
		StreamingApi streamingApi = (StreamingApi) ApiProvider.get();
		// The token is read on every load, so a token changed between pages is used for the next
		// request.
		String token = api.getSession().token;
		streamingApi.getStreamingCategoryShow(this.path, token, (Integer) params.key).enqueue(new NextPageHandler(callback, params));
	}

	@Override
	public final void loadBefore(LoadParams params, LoadCallback callback) {
		StreamingApi streamingApi = (StreamingApi) ApiProvider.get();
		String token = api.getSession().token;
        streamingApi.getStreamingCategoryShow(this.path, token, (Integer) params.key).enqueue(new PreviousPageHandler(callback, params));
    }

    @Override
	public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
		// Set initial page to 1
        Integer page = 1;

        StreamingApi streamingApi = (StreamingApi) ApiProvider.get();
		String token = api.getSession().token;
		streamingApi.getStreamingCategoryShow(this.path, token, page).enqueue(new InitialLoadHandler(callback));
    }
}
