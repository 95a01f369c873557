package app.paging;

import androidx.lifecycle.n0_2;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceViewsFactory extends y4.d_2.b_2 {
    public final n0_2<y4.x_2<Integer, Movie>> sourceLiveData = new n0_2<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceViewsFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    /**
     * Makes a new views source per call and posts it to sourceLiveData before returning it, so
     * holders can reach the current one.
     */
    @Override
    public final y4.d_2 a() {
        FeedPageSourceViews data = new FeedPageSourceViews(service, repository);
        sourceLiveData.postValue(data);
        return data;
    }
}
