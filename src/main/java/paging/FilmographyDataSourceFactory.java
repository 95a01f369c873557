/*
 * Each create() returns a new page-keyed source that fetches the filmography for castId and code,
 * one page per request, starting at page 1. Every load asks for the key it is given, and the next
 * key is that key plus one. An empty page gives a null next key, and that ends paging. Only a
 * successful answer with a non-null movie list reaches the callback.
 */
package paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.List;
import java.util.function.Consumer;

import app.api.ApiProvider;
import model.Movie;
import network.MovieListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages a cast member's filmography (filmographie/detail) by page number, for the cast details
 * screen; an empty page ends the list, and a failed page leaves the list as it is.
 */
public final class FilmographyDataSourceFactory extends DataSource.Factory<Integer, Movie> {

    public final String castId;
    public final String code;

    public FilmographyDataSourceFactory(String castId, String code) {
        this.castId = castId;
        this.code = code;
    }

    @Override
    public DataSource<Integer, Movie> create() {
        return new PageKeyedDataSource<Integer, Movie>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Movie> callback) {
                // The first load is page 1 and has no previous key. For example, a non-empty page
                // 1 sets the next key to 2, while an empty one sets null, so no loadAfter follows.
                load(1, movies -> callback.onResult(movies, null, movies.isEmpty() ? null : 2));
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Movie> callback) {
                // params.key is the page loaded now: page 3 with movies gives next key 4.
                load(params.key, movies -> callback.onResult(movies, movies.isEmpty() ? null : params.key + 1));
            }

            // This is left empty because loadInitial passes no previous key, so paging only moves
            // forward.
            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Movie> callback) {
            }
        };
    }

    private void load(int page, Consumer<List<Movie>> result) {
        ApiProvider.get().getFilmographieDetail(castId, code, page).enqueue(new Callback<MovieListResponse>() {
            @Override
            public void onResponse(@NonNull Call<MovieListResponse> call, @NonNull Response<MovieListResponse> response) {
                // A failed status, a missing body or a missing movies list never reaches accept,
                // so that page gets no callback at all.
                if (response.isSuccessful() && response.body() != null && response.body().getMovies() != null) {
                    result.accept(response.body().getMovies());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MovieListResponse> call, @NonNull Throwable t) {
            }
        });
    }
}
