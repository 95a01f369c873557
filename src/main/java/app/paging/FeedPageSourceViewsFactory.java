/*
 * Builds a new FeedPageSourceViews each time the paging library requests a source and posts that
 * instance to sourceLiveData so the current source can be reached from outside.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceViewsFactory extends androidx.paging.DataSource.Factory {
    public final MutableLiveData<PageKeyedDataSource<Integer, Movie>> sourceLiveData = new MutableLiveData<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceViewsFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final androidx.paging.DataSource create() {
        FeedPageSourceViews data = new FeedPageSourceViews(service, repository);
        // postValue delivers on the main thread asynchronously, so observers may receive the
        // source only after create() returns.
        sourceLiveData.postValue(data);
        return data;
    }
}
