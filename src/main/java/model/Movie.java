/*
 * Gson maps each backend object onto these fields, together with the fields inherited from
 * StreamItem, and the getters return them as stored, in some cases viewing an Episode list under
 * another element type. Passing a Movie between components goes through the same mapping:
 * writeToParcel writes the whole object as one JSON string, and CREATOR parses that string back
 * with a fresh Gson. The parcel therefore holds exactly what Gson serializes, and nothing is
 * written field by field. A copy restored from a parcel is a new object with new lists, not the
 * sender's instance.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.Episode;
import app.model.StreamItem;
import app.sources.SourceGroup;
import content.SeasonGroup;
import episodes.EpisodeItem;
import media.MediaItem2;
import qc.CaptionTrack;
import streams.StreamGroup;
import wc.MediaGroup;

/**
 * A movie, serie, anime or streaming item as the backend sends it (lists, details, search). Its id
 * (key id) is declared in StreamItem.
 * JSON keys: access_level, alt_streams, anime, aspect_ratio, backdrop, backdrop_path, backdrop_url,
 * badge, badge_flag, caption, caption_tracks, captions, catalog_id, category, country, duration,
 * episode_items, episodes, external_id, extra, extra_info, genre, genre_name, groups, hash, height,
 * highlight_flag, image, info, item_id, label, language, link_type, media_groups, media_items,
 * media_type, name, new_episodes, new_flag, original_name, original_title, overview,
 * poster_path, poster_url, premium, quality, rating, related_items, release_date, runtime,
 * season_groups, seasons, slug, source_groups, sources, status_flag, stream_groups, stream_premium,
 * streams, subtitle, summary, title, tmdb_id, token, tracks, type, type_id, url, videos, views,
 * vote_average, width, year.
 */
public class Movie extends StreamItem implements Parcelable {

    /**
     * Parcelable requires this static CREATOR field; it must read the parcel in the same order
     * that writeToParcel wrote it, which here is a single string.
     */
    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel in) {
            // A new Gson on each call; a null string from the parcel makes fromJson return null,
            // and a malformed one makes it throw JsonSyntaxException.
            return new Gson().fromJson(in.readString(), Movie.class);
        }

        @Override
        public Movie[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new Movie[size];
        }
    };

    @SerializedName("access_level")
    private String accessLevel;
    /**
     * Episode is the declared element type so that Gson builds Episode nodes; getAltStreams and
     * the other list getters re-view these lists under EpisodeItem, SeasonGroup, MediaGroup or
     * StreamGroup, all names in the chain that MediaItem2's class comment ends at Episode.
     */
    @SerializedName("alt_streams")
    private List<Episode> altStreams;
    @SerializedName("anime")
    private int anime;
    @SerializedName("aspect_ratio")
    private String aspectRatio;
    @SerializedName("backdrop")
    private String backdrop;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("backdrop_url")
    private String backdropUrl;
    /**
     * badge, badge_flag, highlight_flag, new_flag, status_flag and stream_premium are plain ints,
     * so an absent key and a sent 0 read the same.
     */
    @SerializedName("badge")
    private int badge;
    @SerializedName("badge_flag")
    private int badgeFlag;
    @SerializedName("caption")
    private String caption;
    /**
     * caption_tracks, captions and tracks are three separate lists; only getCaptionTracks replaces
     * null with an empty list, while the other two return null when their key is absent.
     */
    @SerializedName("caption_tracks")
    private List<CaptionTrack> captionTracks;
    @SerializedName("captions")
    private List<CaptionTrack> captions;
    @SerializedName("catalog_id")
    private String catalogId;
    @SerializedName("category")
    private String category;
    @SerializedName("country")
    private String country;
    @SerializedName("duration")
    private String duration;
    @SerializedName("episode_items")
    private List<Episode> episodeItems;
    @SerializedName("episodes")
    private List<Episode> episodes;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("extra")
    private String extra;
    @SerializedName("extra_info")
    private String extraInfo;
    @SerializedName("genre")
    private String genre;
    @SerializedName("genre_name")
    private String genreName;
    @SerializedName("groups")
    private List<Episode> groups;
    @SerializedName("hash")
    private String hash;
    /**
     * height is text, while width below is a boxed Integer, so the two dimensions need different
     * handling: width may be null, and height must be parsed before use as a number.
     */
    @SerializedName("height")
    private String height;
    @SerializedName("highlight_flag")
    private int highlightFlag;
    @SerializedName("image")
    private String image;
    @SerializedName("info")
    private String info;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("label")
    private String label;
    @SerializedName("language")
    private String language;
    @SerializedName("link_type")
    private String linkType;
    @SerializedName("media_groups")
    private List<Episode> mediaGroups;
    @SerializedName("media_items")
    private List<Episode> mediaItems;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("name")
    private String name;
    @SerializedName("new_episodes")
    private int newEpisodes;
    @SerializedName("new_flag")
    private int newFlag;
    @SerializedName("original_name")
    private String originalName;
    @SerializedName("original_title")
    private String originalTitle;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("poster_url")
    private String posterUrl;
    /**
     * premium is a boxed Integer that is null when absent, whereas stream_premium is an int that
     * reads 0; unboxing a null getPremium() into an int throws NullPointerException.
     */
    @SerializedName("premium")
    private Integer premium;
    @SerializedName("quality")
    private String quality;
    /**
     * rating and vote_average are floats, so a missing key reads as 0.0f and cannot be told apart
     * from a real zero score.
     */
    @SerializedName("rating")
    private float rating;
    /**
     * Related items are full Movies parsed recursively, and writeToParcel writes them into the
     * same JSON string, so a Movie with many related items makes a large parcel; Binder
     * transactions have a limited size.
     */
    @SerializedName("related_items")
    private List<Movie> relatedItems;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("season_groups")
    private List<Episode> seasonGroups;
    @SerializedName("seasons")
    private List<Episode> seasons;
    @SerializedName("slug")
    private String slug;
    /**
     * source_groups and sources are typed as SourceGroup directly, so getSourceGroups and
     * getSources need no cast.
     */
    @SerializedName("source_groups")
    private List<SourceGroup> sourceGroups;
    @SerializedName("sources")
    private List<SourceGroup> sources;
    @SerializedName("status_flag")
    private int statusFlag;
    @SerializedName("stream_groups")
    private List<Episode> streamGroups;
    @SerializedName("stream_premium")
    private int streamPremium;
    @SerializedName("streams")
    private List<Episode> streams;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("summary")
    private String summary;
    @SerializedName("title")
    private String title;
    @SerializedName("trailer_url")
    private String trailerUrl;
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("token")
    private String token;
    @SerializedName("tracks")
    private List<CaptionTrack> tracks;
    /**
     * type is text here, unlike the int type of MediaItem2.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("url")
    private String url;
    @SerializedName("videos")
    private List<Episode> videos;
    @SerializedName("views")
    private String views;
    @SerializedName("vote_average")
    private float voteAverage;
    @SerializedName("width")
    private Integer width;
    @SerializedName("year")
    private String year;

    public String getAccessLevel() {
        return accessLevel;
    }

    /**
     * An unchecked view through List<?>: Java forbids a direct cast between List<Episode> and
     * List<EpisodeItem>, and no element is checked here, so a mismatched element would fail only
     * where it is read.
     */
    @SuppressWarnings("unchecked")
    public List<EpisodeItem> getAltStreams() {
        return (List<EpisodeItem>) (List<?>) altStreams;
    }

    public int getAnime() {
        return anime;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public int getBadge() {
        return badge;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Collections.emptyList() is immutable, so add or remove on the result throws
     * UnsupportedOperationException when no tracks were sent, while a sent list is the stored one
     * and can be changed.
     */
    public List<CaptionTrack> getCaptionTracks() {
        return captionTracks != null ? captionTracks : java.util.Collections.emptyList();
    }

    public List<CaptionTrack> getCaptions() {
        return captions;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCategory() {
        return category;
    }

    public String getCountry() {
        return country;
    }

    public String getDuration() {
        return duration;
    }

    @SuppressWarnings("unchecked")
    public List<EpisodeItem> getEpisodeItems() {
        return (List<EpisodeItem>) (List<?>) episodeItems;
    }

    /**
     * episodes and episode_items are separate keys; getEpisodes reads only episodes and does not
     * fall back to episode_items when it is absent.
     */
    @SuppressWarnings("unchecked")
    public List<EpisodeItem> getEpisodes() {
        return (List<EpisodeItem>) (List<?>) episodes;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExtra() {
        return extra;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getGenre() {
        return genre;
    }

    public String getGenreName() {
        return genreName;
    }

    @SuppressWarnings("unchecked")
    public List<SeasonGroup> getGroups() {
        return (List<SeasonGroup>) (List<?>) groups;
    }

    public String getHash() {
        return hash;
    }

    public String getHeight() {
        return height;
    }

    public int getHighlightFlag() {
        return highlightFlag;
    }

    public String getImage() {
        return image;
    }

    public String getInfo() {
        return info;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public String getLinkType() {
        return linkType;
    }

    @SuppressWarnings("unchecked")
    public List<MediaGroup> getMediaGroups() {
        return (List<MediaGroup>) (List<?>) mediaGroups;
    }

    /**
     * Viewed as MediaItem2, the media tree node type; getSeasons below gives the same view of the
     * seasons list.
     */
    @SuppressWarnings("unchecked")
    public List<MediaItem2> getMediaItems() {
        return (List<MediaItem2>) (List<?>) mediaItems;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getOverview() {
        return overview;
    }

    /** The poster, as getPosterPath: the server sends it once, as poster_path. */
    public String getPoster() {
        return posterPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getQuality() {
        return quality;
    }

    public float getRating() {
        return rating;
    }

    public List<Movie> getRelatedItems() {
        return relatedItems;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    /**
     * season_groups and groups are distinct keys that are both viewed as SeasonGroup; a screen
     * that reads one sees nothing from the other.
     */
    @SuppressWarnings("unchecked")
    public List<SeasonGroup> getSeasonGroups() {
        return (List<SeasonGroup>) (List<?>) seasonGroups;
    }

    @SuppressWarnings("unchecked")
    public List<MediaItem2> getSeasons() {
        return (List<MediaItem2>) (List<?>) seasons;
    }

    public String getSlug() {
        return slug;
    }

    public List<SourceGroup> getSourceGroups() {
        return sourceGroups;
    }

    public List<SourceGroup> getSources() {
        return sources;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    @SuppressWarnings("unchecked")
    public List<StreamGroup> getStreamGroups() {
        return (List<StreamGroup>) (List<?>) streamGroups;
    }

    public int getStreamPremium() {
        return streamPremium;
    }

    @SuppressWarnings("unchecked")
    public List<EpisodeItem> getStreams() {
        return (List<EpisodeItem>) (List<?>) streams;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    /** The trailer link the details screen plays; null when the title has none. */
    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getToken() {
        return token;
    }

    public List<CaptionTrack> getTracks() {
        return tracks;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public List<EpisodeItem> getVideos() {
        return (List<EpisodeItem>) (List<?>) videos;
    }

    public String getViews() {
        return views;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public Integer getWidth() {
        return width;
    }

    public String getYear() {
        return year;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string carries the whole object, including the fields inherited from StreamItem,
        // because Gson serializes superclass fields too. The static CREATOR is left out because
        // Gson skips static fields, and null fields are omitted by default and come back null on
        // parsing; flags is not used.
        dest.writeString(new Gson().toJson(this));
    }

}
