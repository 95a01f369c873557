package app.paging;

import androidx.lifecycle.n0_2;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

public final class FeedPageSourceRatingFactory extends y4.d_2.b_2 {
    public final n0_2<y4.x_2<Integer, Movie>> sourceLiveData = new n0_2<>();
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceRatingFactory(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    /**
     * Each call creates a new rating source and posts it to sourceLiveData before returning it, so
     * holders reach the current source.
     */
    @Override
    public final y4.d_2 a() {
        FeedPageSourceRating data = new FeedPageSourceRating(service, repository);
        sourceLiveData.postValue(data);
        return data;
    }
}
