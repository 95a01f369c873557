package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;
import app.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observable;

/** The animes' requests and their local table. */
@Singleton
public class AnimeRepository {

    public final ApiService api;
    public final LocalDao animeDao;

    @Inject
    public AnimeRepository(ApiService service, DetailsRepository details) {
        this.api = service;
        this.animeDao = details.animeDao;
    }

    /** The comments of a serie's episode, as its menu in the serie's episodes list loads them. */
    public Observable<CommentsResponse> getEpisodeComments(int id, String code) {
        return api.getEpisodeComments(id, code);
    }
}
