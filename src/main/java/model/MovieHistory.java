/*
 * A Gson-mapped, serializable record of one movie in the history: two ids, a title and two image
 * paths, each stored as the constructor receives it and read back unchanged, so any of them may be
 * null.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieHistory implements Serializable {

    /**
     * Gson reads and writes the SerializedName keys, not the field names, so a field can be
     * renamed while the JSON stays the same.
     */
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("id")
    private String id;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("title")
    private String title;
    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * The argument order (id, tmdbId, posterPath, title, backdropPath) differs from the field
     * order, and every argument is a String, so a swap still compiles.
     */
    public MovieHistory(String id, String tmdbId, String posterPath, String title, String backdropPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getId() {
        return id;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdbId() {
        return tmdbId;
    }
}
