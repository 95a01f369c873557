/*
 * Supplies pages of movies from getMoviesByYear to the paging library, keyed by page number from
 * 1. Each load reads the current session token, enqueues the service call and hands the reply to
 * the matching year observer, which calls the paging callback with movies and neighbour keys.
 */
package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import androidx.paging.PageKeyedDataSource;

public final class FeedPageSourceYear extends PageKeyedDataSource<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceYear(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        int firstPage = 1;
        // The token is read per load, so every page request uses the session current at that
        // point.
        String token = repository.getSession().token;
        service.getMoviesByYear( token, firstPage).enqueue(new FeedYearInitialObserver(callback));
    }

    @Override
    public final void loadAfter(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        // params.key must be a non-null Integer for this unboxing; it is the page key the previous
        // year observer reported.
        int page = (Integer) params.key;
        service.getMoviesByYear( token, page).enqueue(new FeedYearNextObserver(callback, params));
    }

    @Override
    public final void loadBefore(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        int page = (Integer) params.key;
        service.getMoviesByYear( token, page).enqueue(new FeedYearPrevObserver(callback, params));
    }
}
