/*
 * Supplies pages of movies from getLatestMovies to the paging library, keyed by page number from
 * 1. Each load reads the current session token, enqueues the service call and relies on the
 * matching initial, next or previous observer to hand the reply to the paging callback.
 */
package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import androidx.paging.PageKeyedDataSource;

public final class FeedPageSourceLatest extends PageKeyedDataSource<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceLatest(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        int firstPage = 1;
        // Reading the token per load means a changed session takes effect on the very next page
        // request.
        String token = repository.getSession().token;
        service.getLatestMovies( token, firstPage).enqueue(new FeedLatestInitialObserver(callback));
    }

    @Override
    public final void loadAfter(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        // Unboxing to int needs params.key to be non-null; the paging library passes the key that
        // the previous observer reported.
        int page = (Integer) params.key;
        service.getLatestMovies( token, page).enqueue(new FeedLatestNextObserver(callback, params));
    }

    @Override
    public final void loadBefore(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        int page = (Integer) params.key;
        service.getLatestMovies( token, page).enqueue(new FeedLatestPrevObserver(callback, params));
    }
}
