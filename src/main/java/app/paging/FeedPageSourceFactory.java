package app.paging;

import androidx.lifecycle.n0_2;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceFactory extends y4.d_2.b_2 {
    public final n0_2<y4.x_2<Integer, Movie>> sourceLiveData = new n0_2<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    /**
     * Builds a new source on every call and posts it to sourceLiveData before returning it.
     * Holders of sourceLiveData can then reach the current source.
     */
    @Override
    public final y4.d_2 a() {
        FeedPageSource data = new FeedPageSource(service, repository);
        sourceLiveData.postValue(data);
        return data;
    }
}
