/*
 * Holds a title's images and links as Gson maps them from JSON. The backdrop, posters, title,
 * trailer and type are read through getters, while videoUrl is a public field read directly. Any
 * key missing from the JSON leaves its field null.
 */
package app.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("poster")
    private String poster;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("title")
    private String title;
    @SerializedName("trailer_url")
    private String trailerUrl;
    @SerializedName("type")
    private String type;

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getType() {
        return type;
    }
}
