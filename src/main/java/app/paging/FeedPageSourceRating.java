/*
 * Supplies pages of movies from getMoviesByRating to the paging library, keyed by page number from
 * 1. Every load fetches the current session token, enqueues the service call and lets the matching
 * rating observer pass the reply to the paging callback.
 */
package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import androidx.paging.PageKeyedDataSource;

public final class FeedPageSourceRating extends PageKeyedDataSource<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceRating(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        int firstPage = 1;
        // The token is fetched anew for each load, so requests always carry the session the
        // repository currently holds.
        String token = repository.getSession().token;
        service.getMoviesByRating( token, firstPage).enqueue(new FeedRatingInitialObserver(callback));
    }

    @Override
    public final void loadAfter(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        // The unboxing to int requires a non-null key; it is the page number reported by the
        // previous rating observer.
        int page = (Integer) params.key;
        service.getMoviesByRating( token, page).enqueue(new FeedRatingNextObserver(callback, params));
    }

    @Override
    public final void loadBefore(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        int page = (Integer) params.key;
        service.getMoviesByRating( token, page).enqueue(new FeedRatingPrevObserver(callback, params));
    }
}
