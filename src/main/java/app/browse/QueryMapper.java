/*
 * Turns the casters view model's query into a LiveData of paged casters, 12 per page. Each page is
 * fetched with Retrofit from the view model's api using the settings' API key, with page numbers
 * as keys. The query string and kind do not change what is fetched.
 */
package app.browse;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.sellevan.ui.viewmodels.CastersViewModel;

import java.util.List;

import credits.CastModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps the casters view model's query to a paged list (kind 1: "allCasters", every caster page by
 * page, from genres/casters/all).
 */
public final class QueryMapper implements Function<String, LiveData<PagedList>> {

    public final CastersViewModel viewModel;
    public final int kind;

    public QueryMapper(CastersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList> apply(String query) {
        // Each create call builds a new source, which the paging library needs after an
        // invalidation.
        DataSource.Factory<Integer, CastModel> factory = new DataSource.Factory<Integer, CastModel>() {
            @Override
            public DataSource<Integer, CastModel> create() {
                return new CastersSource();
            }
        };
        // The raw builder type lets the result fit the raw PagedList that apply declares.
        return new LivePagedListBuilder(factory, 12).build();
    }

    /** Pages of casters by page number; a failed or empty answer ends the list there. */
    private final class CastersSource extends PageKeyedDataSource<Integer, CastModel> {

        private Call<CastersPage> request(int page) {
            // Reads the API key from the settings again on each request, so a changed key applies
            // to the next page.
            return viewModel.api.getCastersPage(viewModel.appContext.getSettings().apiKey, page);
        }

        @Override
        public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, CastModel> callback) {
            // The first page is 1, with no earlier page, and the next key is 2.
            request(1).enqueue(new PageCallback(items -> callback.onResult(items, null, 2)));
        }

        @Override
        public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, CastModel> callback) {
            int page = params.key;
            // For example, key 3 loads page 3 and sets the previous key to 2, while page 1 sets it
            // to null and stops further loads before it.
            request(page).enqueue(new PageCallback(items -> callback.onResult(items, page > 1 ? page - 1 : null)));
        }

        @Override
        public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, CastModel> callback) {
            int page = params.key;
            // An empty page sets the next key to null and ends the list, otherwise the key goes up
            // by 1.
            request(page).enqueue(new PageCallback(items -> callback.onResult(items, items.isEmpty() ? null : page + 1)));
        }
    }

    private interface PageResult {
        void deliver(List<CastModel> items);
    }

    private static final class PageCallback implements Callback<CastersPage> {

        private final PageResult result;

        PageCallback(PageResult result) {
            this.result = result;
        }

        @Override
        public void onResponse(Call<CastersPage> call, Response<CastersPage> response) {
            // The page is handed on only when the response succeeded and both its body and data
            // list are non-null; other responses and failures deliver nothing.
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                result.deliver(response.body().getData());
            }
        }

        @Override
        public void onFailure(Call<CastersPage> call, Throwable t) {
        }
    }
}
