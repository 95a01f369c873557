/*
 * Supplies pages of movies from getMoviesByGenre to the paging library, keyed by page number
 * starting at 1. Each load reads the session token, enqueues the service call, and leaves the
 * result to one of three observers, one each for the initial, forward and backward loads, which
 * forward it to the paging callback.
 */
package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import androidx.paging.PageKeyedDataSource;

public final class FeedPageSource extends PageKeyedDataSource<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSource(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        Integer firstPage = 1;
        // The token is read at every load instead of being kept, so each request uses whatever
        // session the repository holds at that moment.
        String token = repository.getSession().token;
        service.getMoviesByGenre( token, firstPage).enqueue(new FeedInitialObserver(callback));
    }

    @Override
    public final void loadAfter(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        Integer page = (Integer) params.key;
        // The page number is the key the previous observer handed to the paging library.
        service.getMoviesByGenre( token, page).enqueue(new FeedNextObserver(callback, params));
    }

    @Override
    public final void loadBefore(LoadParams params, LoadCallback callback) {
        String token = repository.getSession().token;
        Integer page = (Integer) params.key;
        service.getMoviesByGenre( token, page).enqueue(new FeedPrevObserver(callback, params));
    }
}
