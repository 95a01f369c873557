package repository;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;
import app.history.PlaybackProgress;
import app.responses.CommentsResponse;
import app.watchlist.WatchlistResult;
import auth.RatingResponse;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import model.Movie;

/**
 * The details screens', player's and lists' data: the API's requests (one ApiService, under each
 * name the callers use) and the local tables (my list, favourites, history, saved media).
 */
@Singleton
public class DetailsRepository {

    public final ApiService api;
    public final ApiService apiService;
    public final ApiService requestInterface;
    public final ApiService requestService;
    public final ApiService commentsService;
    public final LocalDao watchlistDao = new LocalDao();
    public final LocalDao favoritesDao = new LocalDao();
    // The featured row's watchlist check and add (localSource) and its removal (dao) are the movie favourites,
    // the table a movie's details and My list's removal use.
    public final LocalDao localSource = favoritesDao;
    public final LocalDao dao = favoritesDao;
    public final LocalDao serieDao = new LocalDao();
    // The streaming titles saved as favourites on the device.
    public final LocalDao streamingFavoritesDao = new LocalDao();
    // The animes saved as favourites (AnimeRepository's table).
    public final LocalDao animeDao = new LocalDao();
    public final LocalDao historyDao = new LocalDao();
    public final LocalDao mediaDao = new LocalDao();
    // The saved media, as the stream chooser reads it.
    public final LocalDao dataSource = mediaDao;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The app's settings (the keys the related-titles request sends); set by injection. */
    @Inject
    public ne.SettingsManager settingsManager;

    @Inject
    public DetailsRepository(ApiService service) {
        this.api = service;
        this.apiService = service;
        this.requestInterface = service;
        this.requestService = service;
        this.commentsService = service;
    }

    public Observable<Movie> getDetails(String id, String code) {
        return api.getMediaDetail(id, code);
    }

    public Observable<Movie> getLinks(String id, String code) {
        return api.getMediaDetail(id, code);
    }

    public Observable<RatingResponse> addRating(String mediaId, double rating, String type) {
        return api.addRating(mediaId, rating, type);
    }

    public Observable<WatchlistResult> removeFavorite(String id) {
        return api.removeFavorite(id);
    }

    public Observable<CommentsResponse> getEpisodeComments(int id, String code) {
        return api.getEpisodeComments(id, code);
    }

    public Observable<EpisodeItem> getEpisodeObservable(String episodeId, String code) {
        return api.getEpisode(episodeId, code);
    }

    public Observable<PlaybackProgress> getRemoteProgress(String id, String code) {
        return api.getResume(id, code);
    }

    public Observable<PlaybackProgress> getResume(String id, String code) {
        return api.getResume(id, code);
    }

    /** Saves where the user stopped in that item (positions and duration in milliseconds). */
    public Observable<PlaybackProgress> saveResume(String code, int userId, String tmdb, int window, int position,
            int duration, String deviceId) {
        return api.sendResume(code, userId, tmdb, window, position, duration, deviceId);
    }

    /** The saved resume point (history row) of that item, as LiveData. */
    public LiveData<Object> getLocalProgress(int id) {
        return historyDao.find(id);
    }

    public LiveData<Object> getResumeLocal(int id) {
        return historyDao.find(id);
    }

    public LiveData<Object> getEpisodeLiveData(int id) {
        return historyDao.find(id);
    }

    /** The saved resume point of the item with that numeric id (the rows give it as a string). */
    public LiveData<Object> getResumeLocal(String id) {
        return historyDao.find(Integer.parseInt(id));
    }

    public LiveData<Object> getEpisodeLiveData(String id) {
        return historyDao.find(Integer.parseInt(id));
    }

    public void saveMedia(Object media) {
        mediaDao.insert(media);
    }

    /** Stores the item just started in the watch history (the episode lists call it load). */
    public void load(Object item) {
        historyDao.insert(item);
    }

    public void removeMovie(Object media) {
        favoritesDao.delete(media);
    }

    public void removeSerie(Object serie) {
        serieDao.delete(serie);
    }

    /** My list: the titles saved as favourites on the device, of every kind. */
    public java.util.List<Object> myList() {
        java.util.List<Object> all = new java.util.ArrayList<>();
        for (LocalDao table : myListTables()) {
            all.addAll(table.getAll().getValue());
        }
        return all;
    }

    public void clearMyList() {
        for (LocalDao table : myListTables()) {
            table.deleteAll();
        }
    }

    private LocalDao[] myListTables() {
        return new LocalDao[] {favoritesDao, watchlistDao, serieDao, animeDao, streamingFavoritesDao};
    }
}
