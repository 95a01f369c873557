/*
 * A Gson-mapped, serializable record of one stream in the history, with a name and a link in place
 * of a movie's title. Every field is set once by the constructor and only read afterwards.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamHistory implements Serializable {

    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("id")
    private String id;
    /**
     * The stream's link, which is kept as a plain String.
     */
    @SerializedName("link")
    private String link;
    @SerializedName("name")
    private String name;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * The order here is id, tmdbId, backdropPath, name, posterPath, link, so the two image paths
     * come in the opposite order to MovieHistory's constructor. A swap between them would still
     * compile.
     */
    public StreamHistory(String id, String tmdbId, String backdropPath, String name, String posterPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.name = name;
        this.posterPath = posterPath;
        this.link = link;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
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
