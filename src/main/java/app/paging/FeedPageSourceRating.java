package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import y4.z_2;

public final class FeedPageSourceRating extends y4.x_2<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceRating(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void e(y4.x_2.c_2 params, z_2 callback) {
        // Always page 1 regardless of params, consistent with the initial handler passing 2 as the
        // next key.
        int firstPage = 1;
        // The token is looked up on each request instead of being held by the source.
        String token = repository.getSession().token;
        service.getMoviesByRating( token, firstPage).l(new FeedRatingInitialObserver(callback));
    }

    @Override
    public final void c(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        // Unboxing to int fails with NullPointerException on a null params.a and
        // ClassCastException on a non-Integer. d behaves the same.
        int page = (Integer) params.a;
        service.getMoviesByRating( token, page).l(new FeedRatingNextObserver(callback, params));
    }

    @Override
    public final void d(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        int page = (Integer) params.a;
        service.getMoviesByRating( token, page).l(new FeedRatingPrevObserver(callback, params));
    }
}
