package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;

/** The animes' requests and their local table. */
@Singleton
public class AnimeRepository {

    public final ApiService api;
    public final LocalDao animeDao = new LocalDao();

    @Inject
    public AnimeRepository(ApiService service) {
        this.api = service;
    }
}
