package app.functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.sellevan.ui.viewmodels.StreamingGenresViewModel;

import paging.ItemPageDataSourceFactory;

/**
 * Maps the streaming view model's filter ("seriesEpisodesAll") to the paged list of the latest
 * episodes (kind 1; the only kind the home uses).
 */
public final class EpisodeSwitchMap implements Function<String, LiveData<PagedList>> {

    public final StreamingGenresViewModel model;
    public final int kind;

    public EpisodeSwitchMap(StreamingGenresViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList> apply(String filter) {
        return new LivePagedListBuilder(new ItemPageDataSourceFactory(filter, model.appContext), 12).build();
    }
}
