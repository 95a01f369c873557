package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;

/** Watchlist requests made through the API (favourites, deletions). */
@Singleton
public class WatchlistRepository {

    public final ApiService api;
    public final ApiService apiService;

    @Inject
    public WatchlistRepository(ApiService service) {
        this.api = service;
        this.apiService = service;
    }
}
