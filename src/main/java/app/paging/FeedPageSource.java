package app.paging;

import app.api.StreamingApi;

import core.AppContext;

import model.Movie;

import y4.z_2;

public final class FeedPageSource extends y4.x_2<Integer, Movie> {
    public final StreamingApi service;
    public final AppContext repository;

    public FeedPageSource(StreamingApi service, AppContext repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final void e(y4.x_2.c_2 params, z_2 callback) {
        // Always page 1, whatever params holds. This is why the initial handler hands on 2 as the
        // next key.
        Integer firstPage = 1;
        // The token is read again on every request rather than stored in the source.
        String token = repository.getSession().token;
        service.getMoviesByGenre( token, firstPage).l(new FeedInitialObserver(callback));
    }

    @Override
    public final void c(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        Integer page = (Integer) params.a;
        // Forward loads pair with FeedNextObserver and backward loads in d pair with
        // FeedPrevObserver. Both take the page from params.a.
        service.getMoviesByGenre( token, page).l(new FeedNextObserver(callback, params));
    }

    @Override
    public final void d(y4.x_2.d_2 params, y4.y_2 callback) {
        String token = repository.getSession().token;
        Integer page = (Integer) params.a;
        service.getMoviesByGenre( token, page).l(new FeedPrevObserver(callback, params));
    }
}
