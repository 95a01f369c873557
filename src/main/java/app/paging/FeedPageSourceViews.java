package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import y4.z_2;

public final class FeedPageSourceViews extends y4.x_2<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSourceViews(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void e(y4.x_2.c_2 params, z_2 callback) {
        // Always page 1, whatever params carries. This is why FeedViewsInitialObserver hands on 2.
        int firstPage = 1;
        // The token is read fresh for each request rather than kept in the source.
        String token = repository.getSession().token;
        service.getMoviesByViews( token, firstPage).l(new FeedViewsInitialObserver(callback));
    }

    @Override
    public final void c(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        // Unboxing to int throws NullPointerException for a null params.a and ClassCastException
        // for a non-Integer. The same applies in d.
        int page = (Integer) params.a;
        service.getMoviesByViews( token, page).l(new FeedViewsNextObserver(callback, params));
    }

    @Override
    public final void d(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        int page = (Integer) params.a;
        service.getMoviesByViews( token, page).l(new FeedViewsPrevObserver(callback, params));
    }
}
