/*
 * Carries a title's id, TMDB id, name and poster path as a Serializable object, with each field
 * mapped by Gson to the JSON key shown above it.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieRequest implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * The TMDB id is the second argument, ahead of the name and poster path, so callers must keep
     * this order.
     */
    public MovieRequest(String id, String tmdbId, String name, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTmdbId() {
        return tmdbId;
    }
}
