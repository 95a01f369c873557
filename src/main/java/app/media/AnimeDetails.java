/*
 * Holds one record as Gson maps it from JSON, each field under the key named in its
 * SerializedName. Public fields are read and written directly. Private fields go through the
 * getters and setters. Fields that have only a setter here are still written and read by Gson
 * through reflection.
 */
package app.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item of the watch history: the title, its poster and where the user stopped (season, episode,
 * link).
 */
public class AnimeDetails implements Serializable {

    /**
     * The public fields from here to type can be changed by any caller without a setter, so
     * nothing checks their values.
     */
    @SerializedName("current_link_id")
    public String currentLinkId;
    @SerializedName("current_season_id")
    public String currentSeasonId;
    @SerializedName("episode_id")
    public String episodeId;
    @SerializedName("episode_name")
    public String episodeName;
    /**
     * Episode and season numbers are stored as text, exactly as the JSON gives them, not as
     * numbers.
     */
    @SerializedName("episode_number")
    public String episodeNumber;
    @SerializedName("episode_tmdb_id")
    public String episodeTmdbId;
    @SerializedName("id")
    public String id;
    @SerializedName("link_id")
    public String linkId;
    @SerializedName("mal_id")
    public String malId;
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_name")
    public String mediaName;
    /**
     * An int, so a missing position key leaves 0, and a value Gson cannot read as a number makes
     * the whole parse fail.
     */
    @SerializedName("position")
    public int position;
    @SerializedName("progress_type")
    public String progressType;
    @SerializedName("season_id")
    public String seasonId;
    @SerializedName("season_number")
    public String seasonNumber;
    @SerializedName("serie_id")
    public String serieId;
    @SerializedName("serie_type")
    public String serieType;
    @SerializedName("tmdb_id")
    public String tmdbId;
    @SerializedName("type")
    public String type;
    @SerializedName("anime_id")
    private String animeId;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("genre")
    private String genre;
    @SerializedName("genre_name")
    private String genreName;
    @SerializedName("name")
    private String name;
    @SerializedName("poster")
    private String poster;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("premium")
    private String premium;
    @SerializedName("serie_name")
    private String serieName;
    @SerializedName("title")
    private String title;
    /**
     * A float, so a missing vote_average leaves 0.0 rather than null.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    /**
     * Sets only these six fields. For example, new AnimeDetails("12", "345", "/p.jpg", "T",
     * "/b.jpg", "x") still returns null from getName and getPoster and has position 0, until Gson
     * or a setter fills them.
     */
    public AnimeDetails(String id, String tmdbId, String posterPath, String title, String backdropPath, String externalId) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.externalId = externalId;
    }

    /**
     * The getters return the stored value unchanged, so each one is null when neither the JSON,
     * the constructor nor a setter provided it.
     */
    public String getBackdropPath() {
        return backdropPath;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    /**
     * The setters overwrite the field with no checks, so passing null clears it.
     */
    public void setAnimeId(String animeId) {
        this.animeId = animeId;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setSerieName(String serieName) {
        this.serieName = serieName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }
}
