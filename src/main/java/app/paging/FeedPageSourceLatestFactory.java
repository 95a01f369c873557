/*
 * Creates a new FeedPageSourceLatest on every request from the paging library and posts the newest
 * one to sourceLiveData, so holders of that LiveData can reach the source in use.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceLatestFactory extends androidx.paging.DataSource.Factory {
    public final MutableLiveData<PageKeyedDataSource<Integer, Movie>> sourceLiveData = new MutableLiveData<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceLatestFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final androidx.paging.DataSource create() {
        FeedPageSourceLatest data = new FeedPageSourceLatest(service, repository);
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // create() has returned.
        sourceLiveData.postValue(data);
        return data;
    }
}
