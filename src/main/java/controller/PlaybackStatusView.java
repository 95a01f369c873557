/*
 * Holds the current playback state as plain mutable fields: control values in Field wrappers,
 * caption and subtitle switches in TrackState, and media details in private strings read through
 * getters. setMedia is the only bulk writer. It copies each argument into several alias fields, so
 * getters with different names return the same value, and it clears the stored IMDb id when the
 * media id changes. No method synchronizes, so callers on different threads must order their own
 * access.
 */
package controller;

import java.util.Objects;

/**
 * What the player is playing now: the media, episode and stream the player shows, read back by the
 * player's listeners to build the next PlaybackRequest (a source change, a subtitle, a quality).
 * The player fills it from the request it starts (see EasyPlexMainPlayer.startPlayback).
 */
public class PlaybackStatusView {

    /** One observed value of the player's controls. */
    public static class Field<T> {
        /**
         * The value is public and starts null with the no-argument constructor, so readers must
         * handle null until something is written.
         */
        public T value;

        public Field() {
        }

        public Field(T value) {
            this.value = value;
        }

        /**
         * update only assigns value and notifies nothing, so a reader sees the change only when it
         * next reads value.
         */
        public void update(T value) {
            this.value = value;
        }
    }

    /** Whether a caption or subtitle track is on. */
    public static class TrackState {
        /**
         * A boxed Boolean that starts FALSE. Because it is public and may be set to null, unboxing
         * it after that throws NullPointerException.
         */
        public Boolean enabled = Boolean.FALSE;
    }

    public final Field<String> primaryOption = new Field<>();
    public final Field<String> secondaryOption = new Field<>();
    public final Field<String> episodeNumber = new Field<>();
    public final Field<String> totalEpisodes = new Field<>();
    public final Field<Float> rating = new Field<>();
    public final Field<Float> voteAverage = new Field<>();
    public final Field<String> year = new Field<>();
    public final Field<Integer> minHeight = new Field<>();
    public final Field<Integer> maxHeight = new Field<>();
    public final Field<String> statusText = new Field<>();
    public final TrackState captionState = new TrackState();
    public final TrackState subtitleState = new TrackState();

    public final Field<String> accessLevel = new Field<>();
    /**
     * Callers write these plain public strings directly. getBackdropUrl and getPosterUrl do not
     * read backdropUrl or posterUrl; they return the backdrop and image values that setMedia
     * stores.
     */
    public String backdropUrl;
    public String currentSubtitle;
    public String drm;
    public final Field<String> durationInfo = new Field<>();
    public final Field<String> endInfo = new Field<>();
    public final Field<String> itemValue = new Field<>();
    public String mediaPremium;
    public final Field<String> position = new Field<>();
    public final Field<String> positionInfo = new Field<>();
    public String posterUrl;
    public final Field<String> premium = new Field<>();
    public final Field<String> startInfo = new Field<>();
    public final Field<String> subtitleInfo = new Field<>();

    private String mediaId;
    private String seriesId;
    private String catalogId;
    private String externalId;
    private String title;
    private String originalTitle;
    private String name;
    private String episodeName;
    private String episodeTitle;
    private String episodeId;
    private String season;
    private String seasonId;
    private String seasonNumber;
    private String seasonsCount;
    private String currentSeason;
    private String currentSeasonId;
    private String serieName;
    private String serieType;
    private String type;
    private String kind;
    private String mediaType;
    private String url;
    private String streamUrl;
    private String link;
    private String host;
    private String referer;
    private String server;
    private String quality;
    private String label;
    private String lang;
    private String language;
    private String image;
    private String backdrop;
    private String summary;
    private String overview;
    private String description;
    private String genre;
    private String country;
    private String studio;
    private String runtime;
    private String duration;
    private String meta;
    private String imdb;
    private String hls;
    private String extraInfo;
    private String itemId;
    private String itemName;
    private String subtitles;
    private String tmdbId;
    /**
     * status starts at 0 rather than null, so getStatus returns 0 before setStatus runs. setStatus
     * accepts null, and getStatus then returns null.
     */
    private Integer status = 0;
    private String subtitleLabel;
    /**
     * The controls count as visible until setControlsVisible(false) is called.
     */
    private boolean controlsVisible = true;

    /** Takes the media of the request the player starts. */
    public void setMedia(String mediaId, String type, String title, String url, String image, String backdrop,
            String summary) {
        // The IMDb id belongs to the title: another title's request carries none.
        if (!Objects.equals(this.mediaId, mediaId)) {
            // Objects.equals treats two nulls as equal, so the IMDb id survives only when the new
            // media id equals the current one. Switching from "12" to "34" clears it, while
            // calling again with "12" while on "12" keeps it. The first call with a non-null id
            // also clears it, but it already starts null.
            this.imdb = null;
        }
        // mediaId is updated only after the comparison above, which must read the previous id.
        this.mediaId = mediaId;
        // type, kind and mediaType all receive the same argument, as do title and name, url,
        // streamUrl and link, and summary, overview and description. Each getter in a group then
        // returns the same value.
        this.type = type;
        this.kind = type;
        this.mediaType = type;
        this.title = title;
        this.name = title;
        this.url = url;
        this.streamUrl = url;
        this.link = url;
        this.image = image;
        this.backdrop = backdrop;
        this.summary = summary;
        this.overview = summary;
        this.description = summary;
    }

    /** The IMDb id of the title that plays (the player's subtitle search asks by it). */
    public void setImdb(String imdb) {
        this.imdb = imdb;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    public void setSubtitleLabel(String label) {
        this.subtitleLabel = label;
        // The label is mirrored into the public currentSubtitle field, so getSubtitleLabel and
        // direct readers of currentSubtitle both see the new label.
        this.currentSubtitle = label;
    }

    public String getSubtitleLabel() {
        return subtitleLabel;
    }

    /** Tells observers of the status text that the media changed. */
    public void refresh() {
        // Copies the current title into statusText's value. Before setMedia has given a title,
        // this writes null.
        statusText.update(title);
    }

    public String getMediaId() { return mediaId; }
    public String getSeriesId() { return seriesId; }
    public String getCatalogId() { return catalogId; }
    public String getExternalId() { return externalId; }
    public String getTitle() { return title; }
    public String getOriginalTitle() { return originalTitle; }
    public String getName() { return name; }
    public String getMediaName() { return name; }
    public String getSerieName() { return serieName; }
    public String getSerieType() { return serieType; }
    public String getEpisodeName() { return episodeName; }
    public String getEpisodeTitle() { return episodeTitle; }
    public String getEpisodeId() { return episodeId; }
    /**
     * Field-backed getters read the wrapper's current value, so they return null while that field
     * has never been set.
     */
    public String getEpisodeNumber() { return episodeNumber.value; }
    public String getSeason() { return season; }
    public String getSeasonId() { return seasonId; }
    public String getSeasonNumber() { return seasonNumber; }
    public String getSeasonsCount() { return seasonsCount; }
    public String getCurrentSeason() { return currentSeason; }
    public String getCurrentSeasonId() { return currentSeasonId; }
    public String getType() { return type; }
    public String getKind() { return kind; }
    public String getMediaType() { return mediaType; }
    public String getUrl() { return url; }
    public String getStreamUrl() { return streamUrl; }
    /**
     * Returns the same value as getStreamUrl and getUrl, which is the url passed to setMedia.
     */
    public String getVideoUri() { return streamUrl; }
    public String getLink() { return link; }
    public String getHost() { return host; }
    public String getReferer() { return referer; }
    public String getServer() { return server; }
    public String getQuality() { return quality; }
    public String getLabel() { return label; }
    public String getLang() { return lang; }
    public String getLanguage() { return language; }
    public String getImage() { return image; }
    public String getImageUrl() { return image; }
    /**
     * getImageUrl, getPosterUrl and getMediaPoster all return image, just as the three backdrop
     * getters all return backdrop.
     */
    public String getPosterUrl() { return image; }
    public String getMediaPoster() { return image; }
    public String getBackdrop() { return backdrop; }
    public String getBackdropUrl() { return backdrop; }
    public String getMediaBackdrop() { return backdrop; }
    public String getSummary() { return summary; }
    public String getOverview() { return overview; }
    public String getDescription() { return description; }
    public String getGenre() { return genre; }
    public String getMediaGenre() { return genre; }
    public String getCountry() { return country; }
    public String getStudio() { return studio; }
    public String getRuntime() { return runtime; }
    public String getDuration() { return duration; }
    public String getMeta() { return meta; }
    /**
     * Returns null after setMedia switches to a different media id, until setImdb is called for
     * that media.
     */
    public String getImdb() { return imdb; }
    public String getHls() { return hls; }
    public String getExtraInfo() { return extraInfo; }
    public String getItemId() { return itemId; }
    public String getItemName() { return itemName; }
    public String getMediaSubtitles() { return subtitles; }
    public String getMediaTmdbId() { return tmdbId; }
    public String getPremium() { return premium.value; }
    public String getMediaPremium() { return mediaPremium; }
    public String getPosition() { return position.value; }
    public Float getRating() { return rating.value; }
    public Integer getStatus() { return status; }
}
