package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import y4.z_2;

public final class FeedPageSourceLatest extends y4.x_2<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceLatest(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void e(y4.x_2.c_2 params, z_2 callback) {
        // Always page 1, ignoring params. This matches the next key 2 set by
        // FeedLatestInitialObserver.
        int firstPage = 1;
        // The token is fetched per request, never cached in the source.
        String token = repository.getSession().token;
        service.getLatestMovies( token, firstPage).l(new FeedLatestInitialObserver(callback));
    }

    @Override
    public final void c(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        // Unboxing to int throws NullPointerException if params.a is null and ClassCastException
        // if it is not an Integer. The same holds in d.
        int page = (Integer) params.a;
        service.getLatestMovies( token, page).l(new FeedLatestNextObserver(callback, params));
    }

    @Override
    public final void d(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        int page = (Integer) params.a;
        service.getLatestMovies( token, page).l(new FeedLatestPrevObserver(callback, params));
    }
}
