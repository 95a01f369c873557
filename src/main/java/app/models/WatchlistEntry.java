/*
 * Holds a watchlist entry's id, tmdbId, title and poster, built through the constructor or filled
 * by Gson from the matching keys. It has getters but no setters, so an entry keeps its values
 * after it is made.
 */
package app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WatchlistEntry implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("poster")
    private String poster;
    @SerializedName("title")
    private String title;
    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * The arguments come in the order id, tmdbId, title, poster; since all four are Strings,
     * swapping two of them still compiles.
     */
    public WatchlistEntry(String id, String tmdbId, String title, String poster) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
        this.poster = poster;
    }

    public String getId() {
        return id;
    }

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdbId() {
        return tmdbId;
    }
}
