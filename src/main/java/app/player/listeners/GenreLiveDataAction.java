package app.player.listeners;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.ui.search.DiscoverAdapter;
import core.AppContext;
import io.reactivex.rxjava3.core.Observable;
import model.Movie;

/**
 * The switchMap functions of the genre dialogs, built as new GenreLiveDataAction(owner, kind).
 * Kind 1: a genre id picked in a discover row (owner the DiscoverViewHolder) becomes the LiveData
 * of that genre's titles of every kind, paged with the holder's paging config.
 */
public final class GenreLiveDataAction implements Function<String, LiveData<PagedList<Movie>>> {
    public final Object owner;
    public final int kind;

    public GenreLiveDataAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Movie>> apply(String genreId) {
        switch (kind) {
            case 1: {
                DiscoverAdapter.DiscoverViewHolder holder = (DiscoverAdapter.DiscoverViewHolder) owner;
                DiscoverAdapter adapter = holder.adapter;
                String code = new AppContext((Application) adapter.context.getApplicationContext()).getSettings().apiKey;
                GenrePageDataSource.PageRequest request = page -> Observable.fromCallable(
                        () -> adapter.repository.apiService.api.getMediaGenreShow(genreId, code, page).execute().body());
                DataSource.Factory<Integer, Movie> factory = new DataSource.Factory<Integer, Movie>() {
                    @Override
                    public DataSource<Integer, Movie> create() {
                        return new GenrePageDataSource(request, true);
                    }
                };
                return new LivePagedListBuilder<>(factory, holder.imageConfig).build();
            }
            default:
                throw new IllegalStateException("GenreLiveDataAction case " + kind);
        }
    }
}
