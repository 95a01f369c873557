/*
 * Creates a new FeedPageSourceYear whenever the paging library needs a source and publishes the
 * newest instance through sourceLiveData.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceYearFactory extends androidx.paging.DataSource.Factory {
    public final MutableLiveData<PageKeyedDataSource<Integer, Movie>> sourceLiveData = new MutableLiveData<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceYearFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final androidx.paging.DataSource create() {
        FeedPageSourceYear data = new FeedPageSourceYear(service, repository);
        // postValue sets the LiveData value on the main thread later, so observers may see this
        // source after create() has returned.
        sourceLiveData.postValue(data);
        return data;
    }
}
