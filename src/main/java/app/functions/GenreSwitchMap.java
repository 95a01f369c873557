package app.functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.sellevan.ui.viewmodels.StreamingGenresViewModel;

import paging.ItemPageDataSourceFactory;

/**
 * Maps the streaming view model's genre filter to the paged list of that streaming category
 * (kind 1; the only kind the home uses).
 */
public final class GenreSwitchMap implements Function<String, LiveData<PagedList>> {

    public final StreamingGenresViewModel model;
    public final int kind;

    public GenreSwitchMap(StreamingGenresViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList> apply(String filter) {
        return new LivePagedListBuilder(new ItemPageDataSourceFactory(filter, model.appContext), 12).build();
    }
}
