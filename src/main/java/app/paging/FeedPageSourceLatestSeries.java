/*
 * Pages the latest series for a PageKeyedDataSource. Each load enqueues getLatestSeries with the
 * session token and a page number, and passes the paging callback to an observer that delivers the
 * results. The session token is read again on every call, so later pages use the current session.
 */
package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import androidx.paging.PageKeyedDataSource;

/** The latest added series, paged as FeedPageSourceLatest pages the latest movies. */
public final class FeedPageSourceLatestSeries extends PageKeyedDataSource<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceLatestSeries(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        // The first load always requests page 1.
        service.getLatestSeries(repository.getSession().token, 1).enqueue(new FeedLatestInitialObserver(callback));
    }

    @Override
    public final void loadAfter(LoadParams params, LoadCallback callback) {
        // params.key is the page number the paging library supplies for the next page.
        service.getLatestSeries(repository.getSession().token, (Integer) params.key)
                .enqueue(new FeedLatestNextObserver(callback, params));
    }

    @Override
    public final void loadBefore(LoadParams params, LoadCallback callback) {
        // Makes the same request as loadAfter, but feeds the previous-page observer.
        service.getLatestSeries(repository.getSession().token, (Integer) params.key)
                .enqueue(new FeedLatestPrevObserver(callback, params));
    }
}
