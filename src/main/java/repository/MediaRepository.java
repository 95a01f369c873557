package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;

/** Media requests made through the API (favourites, deletions). */
@Singleton
public class MediaRepository {

    public final ApiService api;
    public final ApiService apiService;

    @Inject
    public MediaRepository(ApiService service) {
        this.api = service;
        this.apiService = service;
    }
}
