/*
 * Supplies pages of movies from getMoviesByViews to the paging library, keyed by page number from
 * 1. Each load takes the current session token, enqueues the service call and leaves delivery to
 * the matching views observer, which passes the movies and adjacent keys to the paging callback.
 */
package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import androidx.paging.PageKeyedDataSource;

public final class FeedPageSourceViews extends PageKeyedDataSource<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceViews(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        int firstPage = 1;
        // Looking up the token on every load keeps each request tied to the session current at
        // that time.
        String token = repository.getSession().token;
        service.getMoviesByViews( token, firstPage).enqueue(new FeedViewsInitialObserver(callback));
    }

    @Override
    public final void loadAfter(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        // Casting and unboxing require params.key to be a non-null Integer, as set by the previous
        // views observer.
        int page = (Integer) params.key;
        service.getMoviesByViews( token, page).enqueue(new FeedViewsNextObserver(callback, params));
    }

    @Override
    public final void loadBefore(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        int page = (Integer) params.key;
        service.getMoviesByViews( token, page).enqueue(new FeedViewsPrevObserver(callback, params));
    }
}
