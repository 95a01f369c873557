/*
 * Builds a fresh FeedPageSource each time the paging library needs one and publishes the newest
 * instance through sourceLiveData.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceFactory extends androidx.paging.DataSource.Factory {
    public final MutableLiveData<PageKeyedDataSource<Integer, Movie>> sourceLiveData = new MutableLiveData<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final androidx.paging.DataSource create() {
        FeedPageSource data = new FeedPageSource(service, repository);
        // postValue delivers the value on the main thread later, so observers may see the new
        // source only after create() has returned.
        sourceLiveData.postValue(data);
        return data;
    }
}
