/*
 * A Gson-mapped answer that carries a list of movies under the movies key. getMovies returns null
 * when the key is absent.
 */
package network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import model.Movie;

/**
 * JSON keys: movies.
 */
public class MovieListResponse implements Serializable {

    @SerializedName("movies")
    private List<Movie> movies;

    public List<Movie> getMovies() {
        return movies;
    }
}
