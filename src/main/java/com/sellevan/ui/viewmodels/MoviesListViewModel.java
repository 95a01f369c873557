/*
 * Maps a list type string to a paging DataSource.Factory and exposes the resulting PagedList as
 * LiveData. Setting listType (movieFilter is the same object) makes switchMap build a new
 * LivePagedListBuilder with pages of 12 and drop the previous list. getPagedList and getMovies
 * return the same LiveData.
 */
package com.sellevan.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import javax.inject.Inject;

import app.api.StreamingApi;
import app.paging.FeedPageSourceFactory;
import app.paging.FeedPageSourceLatestSeries;
import app.paging.FeedPageSourceRatingFactory;
import app.paging.FeedPageSourceViewsFactory;
import app.paging.FeedPageSourceYearFactory;
import core.AppContext;

/**
 * The paged movie lists the home dialogs show. The list is chosen by setting listType (the same
 * value as movieFilter): "latestseries" the latest added series, "new" by year, "topteen" and
 * "popularmovies" by views, "trending", "choosed" and "recommended" by rating, anything else the
 * genre feed.
 */
public class MoviesListViewModel extends ViewModel {

    private static final int PAGE_SIZE = 12;

    public final MutableLiveData<String> listType = new MutableLiveData<>();
    /**
     * This is an alias, not a copy: a value set through either field drives the same switchMap.
     */
    public final MutableLiveData<String> movieFilter = listType;
    private final StreamingApi api;
    private final AppContext appContext;
    private final LiveData<PagedList> pagedList;

    @Inject
    public MoviesListViewModel(StreamingApi api, AppContext appContext) {
        this.api = api;
        this.appContext = appContext;
        // No list exists until listType gets a value; each value set builds a new list that starts
        // paging from its first page.
        this.pagedList = Transformations.switchMap(listType, type -> new LivePagedListBuilder(factoryFor(type), PAGE_SIZE).build());
    }

    private DataSource.Factory factoryFor(String type) {
        // A switch on a null String throws NullPointerException, so listType must not be set to
        // null. For example, "popularmovies" falls through to the views factory.
        switch (type) {
            case "latestseries":
                // latestseries has no factory class, so an anonymous factory creates a new
                // FeedPageSourceLatestSeries each time paging asks for a source.
                return new DataSource.Factory() {
                    @Override
                    public DataSource create() {
                        return new FeedPageSourceLatestSeries(api, appContext);
                    }
                };
            case "new":
                return new FeedPageSourceYearFactory(api, appContext);
            case "topteen":
            case "popularmovies":
                return new FeedPageSourceViewsFactory(api, appContext);
            case "trending":
            case "choosed":
            case "recommended":
                return new FeedPageSourceRatingFactory(api, appContext);
            // Any string not listed above reaches the genre feed factory.
            default:
                return new FeedPageSourceFactory(api, appContext);
        }
    }

    public LiveData<PagedList> getPagedList() {
        return pagedList;
    }

    public LiveData<PagedList> getMovies() {
        return pagedList;
    }
}
