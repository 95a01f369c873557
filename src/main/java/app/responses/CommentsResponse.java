/*
 * Holds whichever list the backend filled for an endpoint, parsed by Gson under the serialized key
 * names. A key absent from an answer leaves its field null. Episode lists are exposed as
 * List<AdSource> through an unchecked double cast that converts nothing. Their elements stay
 * whatever Gson built for the field's declared type.
 */
package app.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.comments.CommentItem;
import app.featured.FeaturedItem;
import app.media.AdSource;
import app.media.Episode;
import app.plans.Plan;
import credits.CastModel;
import model.Movie;

/**
 * The backend's list answer: a page of items, comments, seasons, sources or plans, under the key
 * the endpoint fills.
 * JSON keys: casters, comments, content_items, data, episodes, featured, items, media, media_items,
 * movies, plans, rtl_items, series, sources, streams, suggested_movies, suggestions, top_ten_items.
 */
public class CommentsResponse implements Serializable {

    @SerializedName("casters")
    private List<CastModel> casters;
    @SerializedName("comments")
    private List<CommentItem> comments;
    @SerializedName("content_items")
    private List<Movie> contentItems;
    /**
     * Although getData hands it out as ad sources, data is declared and parsed as episodes.
     */
    @SerializedName("data")
    private List<Episode> data;
    @SerializedName("episodes")
    private List<Episode> episodes;
    @SerializedName("featured")
    private List<FeaturedItem> featured;
    @SerializedName("items")
    private List<Episode> items;
    @SerializedName("media")
    private List<Episode> media;
    @SerializedName("media_items")
    private List<Movie> mediaItems;
    @SerializedName("movies")
    private List<Movie> movies;
    @SerializedName("plans")
    private List<Plan> plans;
    @SerializedName("rtl_items")
    private List<Movie> rtlItems;
    @SerializedName("series")
    private List<Movie> series;
    @SerializedName("sources")
    private List<Episode> sources;
    @SerializedName("streams")
    private List<Episode> streams;
    @SerializedName("suggested_movies")
    private List<Movie> suggestedMovies;
    @SerializedName("suggestions")
    private List<Movie> suggestions;
    @SerializedName("top_ten_items")
    private List<Movie> topTenItems;

    public List<CastModel> getCasters() {
        return casters;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public List<Movie> getContentItems() {
        return contentItems;
    }

    @SuppressWarnings("unchecked")
    public List<AdSource> getData() {
        // Casting through List<?> lets the compiler accept the list as List<AdSource>. The same
        // list object is returned, and any element that is not an AdSource would fail only where
        // it is read into an AdSource, not here.
        return (List<AdSource>) (List<?>) data;
    }

    /** The episodes of one season, as the season endpoints answer them. */
    @SuppressWarnings("unchecked")
    public List<AdSource> getEpisodes() {
        return (List<AdSource>) (List<?>) episodes;
    }

    public List<FeaturedItem> getFeatured() {
        return featured;
    }

    @SuppressWarnings("unchecked")
    public List<AdSource> getItems() {
        return (List<AdSource>) (List<?>) items;
    }

    @SuppressWarnings("unchecked")
    public List<AdSource> getMedia() {
        // ListQualityCallback takes element 0 of this list as the media it streams.
        return (List<AdSource>) (List<?>) media;
    }

    /**
     * Movie lists are returned exactly as parsed, with no cast.
     */
    public List<Movie> getMediaItems() {
        return mediaItems;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Movie> getRtlItems() {
        return rtlItems;
    }

    public List<Movie> getSeries() {
        return series;
    }

    @SuppressWarnings("unchecked")
    public List<AdSource> getSources() {
        // Same unchecked view as getData, over the sources key.
        return (List<AdSource>) (List<?>) sources;
    }

    @SuppressWarnings("unchecked")
    public List<AdSource> getStreams() {
        // Same unchecked view as getData, over the streams key.
        return (List<AdSource>) (List<?>) streams;
    }

    public List<Movie> getSuggestedMovies() {
        return suggestedMovies;
    }

    public List<Movie> getSuggestions() {
        return suggestions;
    }

    public List<Movie> getTopTenItems() {
        return topTenItems;
    }
}
