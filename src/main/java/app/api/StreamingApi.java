/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation that turns each
 * method into a request relative to the base URL. Path templates are filled from @Path arguments,
 * pages and keys go as query parameters, and writes carry form or multipart bodies. Methods
 * returning Call run once through execute or enqueue. Those returning Observable need an RxJava 3
 * call adapter on the Retrofit instance and send the request when subscribed. Any header set here
 * is replaced by a client interceptor that sets the same name.
 */
package app.api;

import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Headers;

import retrofit2.Call;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import model.Movie;
import app.responses.CommentsResponse;
import app.comments.CommentItem;
import credits.CastModel;
import credits.CreditsResponse;
import app.media.AdSource;
import app.media.Episode;
import episodes.MediaResponse;
import episodes.EpisodeItem;
import app.history.PlaybackProgress;
import app.watchlist.WatchlistResult;
import auth.AuthResponse;
import auth.UserResponse;
import auth.DeleteResponse;
import auth.SubscriptionResponse;
import auth.RatingResponse;
import ads.AdsResponse;
import network.MovieListResponse;
import genres.CategoryListResponse;
import settings.SettingsResponse;
import external.ExternalIdsResponse;
import external.SearchResult;
import external.LanguageItem;
import search.SearchResponse;
import app.report.Report;
import suggest.SuggestResponse;
import upcoming.UpcomingResponse;

public interface StreamingApi {
    /**
     * Form-encoded POST whose single field carries the sign-in token. It returns a Call, so the
     * caller runs it once with execute or enqueue, and a second run needs clone().
     */
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<AuthResponse> loginWithFacebook(@Field("token") String token);

    /**
     * Same endpoint as sendItemRequest but without the token query parameter. Retrofit URL-encodes
     * the id before filling the template, so "a/b" becomes "streaming/addtofav/a%2Fb" instead of
     * adding a path segment.
     */
    @POST("streaming/addtofav/{movieid}")
    Observable<WatchlistResult> addStreamingFavorite(@Path("movieid") String movie);

    /** A list row's item put in the user's list; the request token goes as a query parameter. */
    @POST("streaming/addtofav/{movieid}")
    Observable<WatchlistResult> sendItemRequest(@Path("movieid") String itemId, @Query("token") String requestToken);

    /**
     * The favorite add, check and remove calls come in one set per kind (movie, serie, anime,
     * streaming) that differ only in the path prefix. The caller must pick the method that matches
     * the item's kind.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<WatchlistResult> addMovieToFavorites(@Path("movieid") String movie);

    /**
     * DELETE with no body; the id travels only in the path.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<WatchlistResult> deleteMediaComment(@Path("movie_id") String movieId);

    /**
     * page is a boxed Integer, and Retrofit leaves out a null query parameter.
     * getFilmographieDetail("7", "x", null) requests "filmographie/detail/7/x" with no page, while
     * a page of 2 adds "?page=2".
     */
    @GET("filmographie/detail/{id}/{code}")
    Call<MovieListResponse> getFilmographieDetail(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * Takes no arguments, so whose record comes back depends only on what the client attaches to
     * the request, such as the bearer header.
     */
    @GET("user")
    Observable<UserResponse> getUser();

    /**
     * Favorite checks return the same WatchlistResult type as the add and remove calls, so one
     * handler can read all three.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<WatchlistResult> isAnimeFavorite(@Path("movieid") String movie);

    /**
     * POST with no declared body; Retrofit sends an empty body because OkHttp requires one for
     * POST.
     */
    @POST("email/resend")
    Call<UserResponse> resendEmail();

    /**
     * Takes the key as an api_key query parameter. getTvExternalIds("5", "k") requests
     * "tv/5/external_ids?api_key=k", and the languages and credits calls follow the same pattern.
     */
    @GET("tv/{id}/external_ids")
    Observable<ExternalIdsResponse> getTvExternalIds(@Path("id") String id, @Query("api_key") String apiKey);

    /**
     * Reads a stored playback position for an item; sendMovieResume is the matching write.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<PlaybackProgress> getMovieResume(@Path("id") String id, @Path("code") String code);

    @GET("movie/isMovieFavorite/{movieid}")
    Observable<WatchlistResult> isMovieFavorite(@Path("movieid") String movie);

    /**
     * The body is a top-level JSON array, so the converter must map it straight to a List rather
     * than to a wrapper object.
     */
    @GET("configuration/languages")
    Observable<List<LanguageItem>> getLanguages(@Query("api_key") String apiKey);

    /**
     * PUT whose form holds only the id field. A null id is dropped by Retrofit, which leaves the
     * form empty.
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    Observable<UserResponse> updatePhone(@Field("id") String id);

    /**
     * Subscription state comes from two calls with different result types: this one returns
     * SubscriptionResponse, and isExpired returns WatchlistResult.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionResponse> isAccountSubscribed();

    @GET("subscription/checkexpiration")
    Observable<WatchlistResult> isExpired();

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<WatchlistResult> isStreamingFavorite(@Path("movieid") String movie);

    @GET("serie/isMovieFavorite/{movieid}")
    Observable<WatchlistResult> isSerieFavorite(@Path("movieid") String movie);

    /**
     * The list endpoints from here through getSeriesByYear take page as a primitive int, so a page
     * is always sent: getLatestMovies("x", 1) requests "movies/latestadded/x?page=1". Their paths
     * follow kind/ordering/code for movies, animes and series.
     */
    @GET("movies/latestadded/{code}")
    Call<MovieListResponse> getLatestMovies(@Path("code") String code, @Query("page") int page);

    @GET("movies/byrating/{code}")
    Call<MovieListResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @GET("movies/byviews/{code}")
    Call<MovieListResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<MovieListResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);

    @GET("animes/latestadded/{code}")
    Call<MovieListResponse> getLatestAnimes(@Path("code") String code, @Query("page") int page);

    @GET("animes/byrating/{code}")
    Call<MovieListResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<MovieListResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<MovieListResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * Genre listings take a boxed page that may be null to omit it. getGenreItems with type
     * "movies" builds exactly this URL.
     */
    @GET("genres/movies/all/{code}")
    Call<MovieListResponse> getMoviesByGenre(@Path("code") String code, @Query("page") Integer page);

    @GET("genres/animes/all/{code}")
    Call<MovieListResponse> getAnimeGenresAll(@Path("code") String code, @Query("page") Integer page);

    @GET("genres/series/all/{code}")
    Call<MovieListResponse> getSeriesGenreAll(@Path("code") String code, @Query("page") Integer page);

    @GET("series/latestadded/{code}")
    Call<MovieListResponse> getLatestSeries(@Path("code") String code, @Query("page") int page);

    @GET("series/byrating/{code}")
    Call<MovieListResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<MovieListResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<MovieListResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    @POST("serie/addtofav/{movieid}")
    Observable<WatchlistResult> addSerieToFavorites(@Path("movieid") String movie);

    @FormUrlEncoded
    @POST("register")
    Observable<AuthResponse> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * A null argument is dropped from the form instead of being sent as an empty value, so
     * login("u", null) posts only username=u.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<AuthResponse> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<AuthResponse> loginWithGoogle(@Field("token") String token);

    @FormUrlEncoded
    @POST("password/email")
    Call<AuthResponse> requestPasswordReset(@Field("email") String email);

    /**
     * All four values go in one form body; password and password_confirmation are separate
     * arguments, so the caller supplies both.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthResponse> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    @POST("media/addcomment")
    @FormUrlEncoded
    Observable<CommentItem> addMediaComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<CommentItem> addEpisodeComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<CommentItem> addSeriesComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<CommentItem> addAnimeComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<CommentItem> addAnimeEpisodeComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<UserResponse> createProfile(@Field("name") String name);

    /**
     * Both path values are encoded before insertion: searchItem("a b", "x") requests
     * "search/a%20b/x".
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> searchItem(@Path("id") String id, @Path("code") String code);

    /**
     * A template can sit inside a segment: episode "3", id "a1" and season "2" give
     * "search/episode-3/imdbid-a1/season-2". The fixed User-Agent is set on the request Retrofit
     * builds, and any interceptor that later calls header for User-Agent replaces it.
     */
    @Headers({"User-Agent: TemporaryUserAgent"})
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<SearchResult>> searchEpisode(@Path("epnumber") String episodeNumber, @Path("imdb") String imdb, @Path("seasonnumber") String seasonNumber);

    /**
     * Uses the same fixed User-Agent as searchEpisode and returns a bare JSON array of results.
     */
    @Headers({"User-Agent: TemporaryUserAgent"})
    @GET("search/imdbid-{imdb}")
    Observable<List<SearchResult>> searchByImdbId(@Path("imdb") String imdb);

    /**
     * getInstallStore parses into the same SettingsResponse type as this call but takes no code.
     */
    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(@Path("code") String code);

    @GET("ads")
    Observable<AdsResponse> getAds();

    @GET("installs/store")
    Observable<SettingsResponse> getInstallStore();

    @GET("networks/lists/{code}")
    Observable<CategoryListResponse> getNetworkLists(@Path("code") String code);

    /**
     * Paged like the genre listings: a null page leaves the query parameter out.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<MovieListResponse> getNetworkMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @GET("categories/list/{code}")
    Observable<CategoryListResponse> getCategoryList(@Path("code") String code);

    /**
     * Same path as getStreamingCategoryShow, but with an Integer id, no page and a different
     * result type. Retrofit throws IllegalArgumentException for a null path value, so id must be
     * non-null, and the same holds for every Integer id below.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MovieListResponse> getCategoryShow(@Path("id") Integer id, @Path("code") String code);

    @GET("categories/streaming/show/{id}/{code}")
    Call<response.PageResponse> getStreamingCategoryShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/list/{code}")
    Observable<CategoryListResponse> getGenreList(@Path("code") String code);

    /**
     * Same template as getGenreAll. The type argument decides which URL is hit, and the method
     * decides how the JSON is parsed, so both must agree.
     */
    @GET("genres/{type}/all/{code}")
    Call<MovieListResponse> getGenreItems(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Call<MovieListResponse> getSeriesGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * The showPlayer variants are Observables that always send an int page, unlike the show
     * variants, which are Calls with an optional page.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MovieListResponse> getSeriesGenrePlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/movies/show/{id}/{code}")
    Observable<MovieListResponse> getMovieGenreShow(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/animes/show/{id}/{code}")
    Call<MovieListResponse> getAnimeGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MovieListResponse> getAnimeGenrePlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/media/show/{id}/{code}")
    Call<MovieListResponse> getMediaGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/media/type/{id}/{code}")
    Call<MovieListResponse> getMediaGenreType(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * Parses genres/{type}/all into CastModel. getCastersPage hits the same URL as this method
     * called with type "casters" but parses into CastersPage.
     */
    @GET("genres/{type}/all/{code}")
    Call<CastModel> getGenreAll(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    /** One page of every caster (the home's casters dialog). */
    @GET("genres/casters/all/{code}")
    Call<app.browse.CastersPage> getCastersPage(@Path("code") String code, @Query("page") Integer page);

    @GET("cast/detail/{id}/{code}")
    Observable<CastModel> getCastDetail(@Path("id") String id, @Path("code") String code);

    /**
     * Removal is a DELETE with the id in the path and no body, and its result shares
     * WatchlistResult with add and check.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<WatchlistResult> removeMovieFromFavorites(@Path("movieid") String movie);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<WatchlistResult> removeSerieFromFavorites(@Path("movieid") String movie);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<WatchlistResult> removeAnimeFromFavorites(@Path("movieid") String movie);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<WatchlistResult> removeStreamingFavorite(@Path("movieid") String movie);

    @POST("anime/addtofav/{movieid}")
    Observable<WatchlistResult> addAnimeToFavorites(@Path("movieid") String movie);

    /**
     * The type segment is free text, so "mobile" or "suggestedcontent" reaches the same URLs as
     * getMobileMedia and getSuggestedContent but is parsed as MediaResponse.
     */
    @GET("media/{type}/{code}")
    Call<MediaResponse> getMediaByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    /**
     * The detail calls for each kind all parse into Movie; only the path prefix differs.
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<Movie> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String code);

    @GET("series/show/{tmdb}/{code}")
    Observable<Movie> getSeriesShow(@Path("tmdb") String tmdb, @Path("code") String code);

    @GET("stream/show/{id}/{code}")
    Observable<Movie> getStreamShow(@Path("id") String id, @Path("code") String code);

    @GET("animes/show/{id}/{code}")
    Observable<Movie> getAnimeShow(@Path("id") String id, @Path("code") String code);

    /**
     * Episode lookups are keyed by the episode_imdb path value, and season lookups by seasons_id.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<EpisodeItem> getSeriesEpisode(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("series/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getSeriesSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * Subtitle data for an episode is parsed into Episode, not EpisodeItem.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<Episode> getSeriesSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * Comment lists take an int id, sent as its decimal string: 42 gives
     * "media/detail/comments/42/x".
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getMediaDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/series/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodes/comments/{id}/{code}")
    Observable<CommentsResponse> getEpisodeComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeComments(@Path("id") int id, @Path("code") String code);

    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getSeriesEpisodeNotif(@Path("id") String id, @Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeNotif(@Path("id") String id, @Path("code") String code);

    @GET("upcoming/show/{id}/{code}")
    Observable<UpcomingResponse> getUpcomingShow(@Path("id") int id, @Path("code") String code);

    @GET("upcoming/latest/{code}")
    Observable<CommentsResponse> getUpcomingLatest(@Path("code") String code);

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<EpisodeItem> getAnimeEpisodeByImdb(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * The only season endpoint that pages and returns a Call; its result is parsed into AdSource.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<AdSource> getAnimeSeasons(@Path("seasons_id") String seasonsId, @Path("code") String code, @Query("page") Integer page);

    @GET("animes/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getAnimeSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<Episode> getAnimeSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    /**
     * The related-item calls take an int id and share CommentsResponse with the comment lists.
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable<CommentsResponse> getStreamingRelateds(@Path("id") int id, @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<CommentsResponse> getAnimeRelateds(@Path("id") int id, @Path("code") String code);

    @GET("media/relateds/{id}/{code}")
    Observable<CommentsResponse> getMediaRelateds(@Path("id") int id, @Path("code") String code);

    @GET("series/relateds/{id}/{code}")
    Observable<CommentsResponse> getSeriesRelateds(@Path("id") int id, @Path("code") String code);

    @GET("media/mobile/{code}")
    Observable<CommentsResponse> getMobileMedia(@Path("code") String code);

    @GET("media/suggestedcontent/{code}")
    Observable<CommentsResponse> getSuggestedContent(@Path("code") String code);

    /**
     * Five-field form POST for a paid plan. Every value is a String, so prices and durations must
     * already be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserResponse> addPlanToUser(@Field("stripe_token") String stripeToken, @Field("stripe_plan_id") String stripePlanId, @Field("stripe_plan_price") String stripePlanPrice, @Field("pack_name") String packName, @Field("pack_duration") String packDuration);

    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserResponse> updatePaypalPack(@Field("pack_id") String packId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("type") String type);

    /**
     * A GET with no arguments; the account being cancelled is known only from what the client
     * attaches.
     */
    @GET("cancelSubscription")
    Observable<UserResponse> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<UserResponse> cancelSubscriptionPaypal();

    @GET("user/logout")
    Observable<UserResponse> logout();

    /**
     * Takes an int id and the api_key query. The person external-ids call also parses into
     * CreditsResponse.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(@Path("id") int tmdbId, @Query("api_key") String apiKey);

    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(@Path("id") int tmdbId, @Query("api_key") String apiKey);

    @GET("person/{id}/external_ids")
    Observable<CreditsResponse> getPersonExternalIds(@Path("id") int tmdbId, @Query("api_key") String apiKey);

    @GET("media/randomMovie/{code}")
    Observable<Movie> getRandomMovie(@Path("code") String code);

    /**
     * code is a path value, while title and message go in the form body. reportMedia has the same
     * shape but parses a Report.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<SuggestResponse> suggestMedia(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> reportMedia(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * The int fields are sent as decimal strings, so resumePosition 90500 becomes
     * resumePosition=90500. tmdb and deviceId are Strings and are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<PlaybackProgress> sendMovieResume(@Path("code") String code, @Field("user_resume_id") int userResumeId, @Field("tmdb") String tmdb, @Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition, @Field("movieDuration") int movieDuration, @Field("deviceId") String deviceId);

    /**
     * Same PUT endpoint as updateAccountWithPassword; giving that method a null password drops the
     * field and makes the two requests identical.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserResponse> updateAccount(@Field("name") String name, @Field("email") String email);

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserResponse> updateAccountWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @Multipart
    @POST("user/avatar")
    Call<UserResponse> uploadAvatar(@Part MultipartBody.Part image);

    /**
     * The image part carries its own name. It is followed by two separate RequestBody parts named
     * id and id2, each taking its content type from its RequestBody.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<UserResponse> uploadProfileAvatar(@Part MultipartBody.Part image, @Part("id") RequestBody profileId, @Part("id2") RequestBody profileId2);

    @DELETE("user/profile/delete/{profile_id}")
    Observable<DeleteResponse> deleteProfile(@Path("profile_id") String profileId);

    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<WatchlistResult> checkAppPassword(@Field("app_password") String password);

    /**
     * rating is a double sent through String.valueOf, so 4 becomes "4.0" and 3.5 becomes "3.5".
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<RatingResponse> addMediaRating(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    @GET("plans/plans/{code}")
    Observable<CommentsResponse> getPlans(@Path("code") String code);

}
