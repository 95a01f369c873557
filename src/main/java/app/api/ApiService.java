/*
 * Wraps a StreamingApi and exposes each request under the name its callers use. Every method
 * passes its arguments on unchanged and returns the endpoint's Observable without subscribing, so
 * the caller chooses the schedulers. Several names lead to the same endpoint, so changing one
 * endpoint affects every name that maps to it.
 */
package app.api;

import app.history.PlaybackProgress;
import app.report.Report;
import app.responses.CommentsResponse;
import app.comments.CommentItem;
import app.watchlist.WatchlistResult;
import auth.RatingResponse;
import auth.SubscriptionResponse;
import auth.UserResponse;
import episodes.EpisodeItem;
import credits.CastModel;
import io.reactivex.rxjava3.core.Observable;
import model.Movie;
import network.MovieListResponse;
import search.SearchResponse;

/**
 * The requests the repositories make, under the names their callers use, each one a StreamingApi
 * endpoint. The repositories hand it out as their api, apiService, requestInterface,
 * requestService and commentsService.
 */
public final class ApiService {

    /**
     * Every method in this class delegates to this instance.
     */
    public final StreamingApi api;

    public ApiService(StreamingApi api) {
        this.api = api;
    }

    /** A list row's item put in the user's list, sent with the request token. */
    public Observable<WatchlistResult> sendItemRequest(String itemId, String requestToken) {
        return api.sendItemRequest(itemId, requestToken);
    }

    // details and lists

    public Observable<Movie> getMediaDetail(String id, String code) {
        return api.getMediaDetail(id, code);
    }

    /**
     * The name differs from the endpoint: this reaches getStreamShow.
     */
    public Observable<Movie> getStreamingDetail(String id, String code) {
        return api.getStreamShow(id, code);
    }

    public Observable<Movie> getSerieDetail(String id, String code) {
        return api.getSeriesShow(id, code);
    }

    public Observable<Movie> getAnimeDetail(String id, String code) {
        return api.getAnimeShow(id, code);
    }

    public Observable<CastModel> getCastDetail(String id, String code) {
        return api.getCastDetail(id, code);
    }

    /**
     * Reaches getMediaRelateds, and its result type is CommentsResponse rather than a movie list.
     */
    public Observable<CommentsResponse> getRelated(int id, String code) {
        return api.getMediaRelateds(id, code);
    }

    /**
     * Reaches the same getCategoryShow endpoint as getPlayerSources.
     */
    public Observable<MovieListResponse> fetchById(int id, String code) {
        return api.getCategoryShow(id, code);
    }

    /** The player's source spinners: the streaming category, then movie, serie and anime genres. */
    public Observable<MovieListResponse> getPlayerSources(int id, String code) {
        return api.getCategoryShow(id, code);
    }

    /**
     * Each of the three source methods reaches a different genre endpoint and passes its page
     * number straight through.
     */
    public Observable<MovieListResponse> getPrimarySources(int id, String code, int page) {
        return api.getMovieGenreShow(id, code, page);
    }

    public Observable<MovieListResponse> getSecondarySources(int id, String code, int page) {
        return api.getSeriesGenrePlayer(id, code, page);
    }

    public Observable<MovieListResponse> getTertiarySources(int id, String code, int page) {
        return api.getAnimeGenrePlayer(id, code, page);
    }

    public Observable<SearchResponse> searchItem(String query, String code) {
        return api.searchItem(query, code);
    }

    // comments and reports

    public Observable<CommentsResponse> getMovieComments(int id, String code) {
        return api.getMediaDetailComments(id, code);
    }

    public Observable<CommentsResponse> getStreamingComments(int id, String code) {
        return api.getMediaDetailComments(id, code);
    }

    public Observable<CommentsResponse> getEpisodeComments(int id, String code) {
        return api.getEpisodeComments(id, code);
    }

    /**
     * The media id is passed as a string, unlike the int id of the comment fetches.
     */
    public Observable<CommentItem> addMovieComment(String message, String movieId) {
        return api.addMediaComment(message, movieId);
    }

    /** A comment on an episode (its id as a decimal string). */
    public Observable<CommentItem> addComment(String message, String episodeId) {
        return api.addEpisodeComment(message, episodeId);
    }

    public Observable<CommentItem> addAnimeComment(String message, String animeId) {
        return api.addAnimeComment(message, animeId);
    }

    /**
     * Despite its name, this deletes a media comment by the comment's id.
     */
    public Observable<WatchlistResult> deleteItem(String commentId) {
        return api.deleteMediaComment(commentId);
    }

    public Observable<Report> submitReport(String code, String title, String message) {
        return api.reportMedia(code, title, message);
    }

    // favourites

    public Observable<WatchlistResult> checkMovieFavorite(String id) {
        return api.isMovieFavorite(id);
    }

    public Observable<WatchlistResult> checkStreamingFavorite(String id) {
        return api.isStreamingFavorite(id);
    }

    /**
     * addFavorite, addToWatchlist and bookmarkMovie all reach addMovieToFavorites, so each one
     * changes the same list.
     */
    public Observable<WatchlistResult> addFavorite(String id) {
        return api.addMovieToFavorites(id);
    }

    /**
     * removeFavorite, removeFromWatchlist, removeBookmarkMovie and cancelBook all reach
     * removeMovieFromFavorites.
     */
    public Observable<WatchlistResult> removeFavorite(String id) {
        return api.removeMovieFromFavorites(id);
    }

    public Observable<WatchlistResult> addToWatchlist(String id) {
        return api.addMovieToFavorites(id);
    }

    public Observable<WatchlistResult> removeFromWatchlist(String id) {
        return api.removeMovieFromFavorites(id);
    }

    public Observable<WatchlistResult> bookmarkMovie(String id) {
        return api.addMovieToFavorites(id);
    }

    public Observable<WatchlistResult> removeBookmarkMovie(String id) {
        return api.removeMovieFromFavorites(id);
    }

    public Observable<WatchlistResult> cancelBook(String id) {
        return api.removeMovieFromFavorites(id);
    }

    // account and subscription

    public Observable<UserResponse> requestAccount(String accountId) {
        return api.getUser();
    }

    public Observable<SubscriptionResponse> fetchSubscription() {
        return api.isAccountSubscribed();
    }

    /**
     * Reaches api.cancelSubscription.
     */
    public Observable<UserResponse> cancelStripeSubscription() {
        return api.cancelSubscription();
    }

    /**
     * Reaches a different endpoint from api.cancelSubscription, which is reached through the
     * method above.
     */
    public Observable<UserResponse> cancelSubscription() {
        return api.cancelSubscriptionPaypal();
    }

    // ratings and resume points

    public Observable<RatingResponse> addRating(String mediaId, double rating, String type) {
        return api.addMediaRating(mediaId, rating, type);
    }

    public Observable<PlaybackProgress> getResume(String id, String code) {
        return api.getMovieResume(id, code);
    }

    /**
     * Sends a resume point: the window index, position and duration as ints, plus the user and
     * device ids.
     */
    public Observable<PlaybackProgress> sendResume(String code, int userId, String tmdb, int window, int position,
            int duration, String deviceId) {
        return api.sendMovieResume(code, userId, tmdb, window, position, duration, deviceId);
    }

    public Observable<EpisodeItem> getEpisode(String episodeId, String code) {
        return api.getSeriesEpisode(episodeId, code);
    }
}
