package app.paging;

import androidx.lifecycle.n0_2;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceLatestFactory extends y4.d_2.b_2 {
    public final n0_2<y4.x_2<Integer, Movie>> sourceLiveData = new n0_2<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceLatestFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    /**
     * Creates a fresh latest source per call and posts it to sourceLiveData before returning it,
     * so holders always see the newest one.
     */
    @Override
    public final y4.d_2 a() {
        FeedPageSourceLatest data = new FeedPageSourceLatest(service, repository);
        sourceLiveData.postValue(data);
        return data;
    }
}
