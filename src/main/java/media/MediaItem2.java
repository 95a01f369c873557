/*
 * Gson fills one instance per JSON object by field name, and the getters hand the raw values back
 * with no conversion, except getYearNumber, which parses the year text. Nested lists are declared
 * as Episode lists so that Gson builds Episode objects, and the typed list getters reinterpret
 * those same lists under whatever view the caller asks for. A missing key leaves a reference field
 * null and an int field 0, so callers cannot tell an absent int flag from one sent as 0.
 */
package media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.links.VideoLink;
import app.media.AdSource;
import app.media.Episode;
import app.seasons.Season;
import episodes.EpisodeItem;

/**
 * A node of a title's media tree as the backend sends it: a season, its episodes and each episode's
 * video links all carry the same fields. The code views one node under several names (MediaGroup,
 * SeasonGroup, Season, AdSource, MediaStream, StreamGroup, VideoLink, EpisodeGroup, EpisodeItem,
 * EpisodeVideo, Episode); each is a subclass of the one before, so every cast between them holds,
 * and the lists are filled with Episode, the last of them.
 * JSON keys: ad_sources, air_date, backdrop_url, cast, cast_supported, castable, direct, divider,
 * drm, drm_license_uri, drm_uuid, duration, embed, episode_id, episode_number, episodes, external,
 * has_recap, header, hls, id, imdb_id, intro_end, intro_flag, intro_start, item_id,
 * item_name, item_value, items, label, lang, language, language_id, link, link_id, links, media,
 * media_type, mode, name, needs_extraction, needs_resolve, needs_resolving, number, overview, plot,
 * poster, poster_url, premium, quality, rating, referer, resolvable, resolve, resolve_link,
 * runtime, season, season_id, season_number, seasons, server, server_name, skip_recap_start,
 * source_type, sources, still_path, streams, subtitle, subtitle_url, supported_hosts, tagline,
 * title, trailer_url, type, url, user_agent, video_links, videos, vote_average, year.
 */
public class MediaItem2 implements Serializable {

    /**
     * label and url are the only public fields; each also has a getter, which returns whatever was
     * last written to the field, so direct writes and getter reads always agree.
     */
    @SerializedName("label")
    public String label;
    @SerializedName("url")
    public String url;
    /**
     * Declared with the element type Episode so that Gson builds Episode objects; getAdSources
     * hands out this same list viewed as AdSource.
     */
    @SerializedName("ad_sources")
    private List<Episode> adSources;
    /**
     * airDate, like imdbId, premium, runtime and season, is a boxed Integer: an absent key leaves
     * it null, which is distinct from 0, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("air_date")
    private Integer airDate;
    @SerializedName("backdrop_url")
    private String backdropUrl;
    /**
     * cast, cast_supported and castable are three separate keys; each getter reads only its own
     * key, and none falls back to another when its key is absent.
     */
    @SerializedName("cast")
    private int cast;
    @SerializedName("cast_supported")
    private int castSupported;
    @SerializedName("castable")
    private int castable;
    @SerializedName("direct")
    private int direct;
    @SerializedName("divider")
    private int divider;
    /**
     * The drm flag and the two drm_ strings are stored exactly as sent; the strings stay null when
     * their keys are absent, whatever value the flag holds.
     */
    @SerializedName("drm")
    private int drm;
    @SerializedName("drm_license_uri")
    private String drmLicenseUri;
    @SerializedName("drm_uuid")
    private String drmUuid;
    /**
     * Kept as text, so callers parse duration themselves; the same holds for episode_number,
     * season_number, intro_start, intro_end and skip_recap_start.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("embed")
    private int embed;
    /**
     * episode_id is an int, while id below is a String; they are separate keys, and getId does not
     * fall back to episodeId.
     */
    @SerializedName("episode_id")
    private int episodeId;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("episodes")
    private List<Episode> episodes;
    @SerializedName("external")
    private int external;
    @SerializedName("has_recap")
    private String hasRecap;
    @SerializedName("header")
    private String header;
    @SerializedName("hls")
    private int hls;
    @SerializedName("id")
    private String id;
    @SerializedName("imdb_id")
    private Integer imdbId;
    @SerializedName("intro_end")
    private String introEnd;
    @SerializedName("intro_flag")
    private String introFlag;
    @SerializedName("intro_start")
    private String introStart;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_value")
    private String itemValue;
    @SerializedName("items")
    private List<Episode> items;
    @SerializedName("lang")
    private String lang;
    @SerializedName("language")
    private String language;
    @SerializedName("language_id")
    private String languageId;
    @SerializedName("link")
    private String link;
    @SerializedName("link_id")
    private String linkId;
    /**
     * links is the only list declared with a type other than Episode, so getLinks returns its
     * MediaLink objects with no cast.
     */
    @SerializedName("links")
    private List<MediaLink> links;
    @SerializedName("media")
    private List<Episode> media;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("mode")
    private String mode;
    @SerializedName("name")
    private String name;
    /**
     * needs_extraction, needs_resolve, needs_resolving, resolvable, resolve and resolve_link are
     * six distinct keys stored in six ints; each getter reports only its own key, so a node that
     * sends resolve=1 still answers 0 from getNeedsResolve.
     */
    @SerializedName("needs_extraction")
    private int needsExtraction;
    @SerializedName("needs_resolve")
    private int needsResolve;
    @SerializedName("needs_resolving")
    private int needsResolving;
    @SerializedName("number")
    private int number;
    @SerializedName("overview")
    private String overview;
    @SerializedName("plot")
    private String plot;
    @SerializedName("poster")
    private String poster;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("premium")
    private Integer premium;
    @SerializedName("quality")
    private int quality;
    @SerializedName("rating")
    private String rating;
    @SerializedName("referer")
    private String referer;
    @SerializedName("resolvable")
    private int resolvable;
    @SerializedName("resolve")
    private int resolve;
    @SerializedName("resolve_link")
    private int resolveLink;
    @SerializedName("runtime")
    private Integer runtime;
    @SerializedName("season")
    private Integer season;
    @SerializedName("season_id")
    private String seasonId;
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("seasons")
    private List<Episode> seasons;
    @SerializedName("server")
    private String server;
    @SerializedName("server_name")
    private String serverName;
    @SerializedName("skip_recap_start")
    private String skipRecapStart;
    @SerializedName("source_type")
    private int sourceType;
    @SerializedName("sources")
    private List<Episode> sources;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("streams")
    private List<Episode> streams;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("subtitle_url")
    private String subtitleUrl;
    @SerializedName("supported_hosts")
    private int supportedHosts;
    @SerializedName("tagline")
    private String tagline;
    @SerializedName("title")
    private String title;
    @SerializedName("trailer_url")
    private String trailerUrl;
    @SerializedName("type")
    private int type;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("video_links")
    private List<Episode> videoLinks;
    @SerializedName("videos")
    private List<Episode> videos;
    @SerializedName("vote_average")
    private String voteAverage;
    /**
     * year arrives as text; getYearNumber parses it again on each call, and nothing caches the
     * result.
     */
    @SerializedName("year")
    private String year;

    /**
     * The double cast through List<?> is needed because Java rejects a direct cast between
     * List<Episode> and List<AdSource>. It checks nothing at run time, and each element stays the
     * Episode that Gson built, which the subclass chain in the class comment makes an AdSource.
     */
    @SuppressWarnings("unchecked")
    public List<AdSource> getAdSources() {
        return (List<AdSource>) (List<?>) adSources;
    }

    public Integer getAirDate() {
        return airDate;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public int getCast() {
        return cast;
    }

    public int getCastSupported() {
        return castSupported;
    }

    public int getDirect() {
        return direct;
    }

    public int getDivider() {
        return divider;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDuration() {
        return duration;
    }

    public int getEmbed() {
        return embed;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this node;
     * it is null when the key was absent.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    public int getExternal() {
        return external;
    }

    public String getHasRecap() {
        return hasRecap;
    }

    public String getHeader() {
        return header;
    }

    public int getHls() {
        return hls;
    }

    public String getId() {
        return id;
    }

    /**
     * The only setter in the class; other fields are set by Gson when parsing, or, for the public
     * label and url, by direct writes.
     */
    public void setId(String id) {
        this.id = id;
    }

    /** An episode's picture, as getStillPath: the server sends it once, as still_path. */
    public String getImageUrl() {
        return stillPath;
    }

    public Integer getImdbId() {
        return imdbId;
    }

    public String getIntroEnd() {
        return introEnd;
    }

    public String getIntroFlag() {
        return introFlag;
    }

    public String getIntroStart() {
        return introStart;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    /**
     * items is viewed as EpisodeItem; like the other casts this one is unchecked, so an element of
     * the wrong type would fail only at the point where it is read as EpisodeItem.
     */
    @SuppressWarnings("unchecked")
    public List<EpisodeItem> getItems() {
        return (List<EpisodeItem>) (List<?>) items;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public List<MediaLink> getLinks() {
        return links;
    }

    @SuppressWarnings("unchecked")
    public List<AdSource> getMedia() {
        return (List<AdSource>) (List<?>) media;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    /** What a spinner (SeasonSpinner) shows for this item: its name ("Season 1"). */
    @Override
    public String toString() {
        // Returns the name field as it is, so the result is null when the name key was absent.
        return name;
    }

    public int getNeedsExtraction() {
        return needsExtraction;
    }

    public int getNeedsResolve() {
        return needsResolve;
    }

    public int getNeedsResolving() {
        return needsResolving;
    }

    public int getNumber() {
        return number;
    }

    public String getOverview() {
        return overview;
    }

    public String getPlot() {
        return plot;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getQuality() {
        return quality;
    }

    public String getRating() {
        return rating;
    }

    public String getReferer() {
        return referer;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getResolve() {
        return resolve;
    }

    public int getResolveLink() {
        return resolveLink;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getSeason() {
        return season;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    @SuppressWarnings("unchecked")
    public List<Season> getSeasons() {
        return (List<Season>) (List<?>) seasons;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSkipRecapStart() {
        return skipRecapStart;
    }

    public int getSourceType() {
        return sourceType;
    }

    @SuppressWarnings("unchecked")
    public List<AdSource> getSources() {
        return (List<AdSource>) (List<?>) sources;
    }

    public String getStillPath() {
        return stillPath;
    }

    /**
     * streams and videos are returned as Episode lists with no cast, unlike the other node lists.
     */
    public List<Episode> getStreams() {
        return streams;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getTagline() {
        return tagline;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * The same unchecked view as getAdSources, this time under VideoLink.
     */
    @SuppressWarnings("unchecked")
    public List<VideoLink> getVideoLinks() {
        return (List<VideoLink>) (List<?>) videoLinks;
    }

    public List<Episode> getVideos() {
        return videos;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getYear() {
        return year;
    }

    /** The year as a number; null when it is missing or not numeric. */
    public Integer getYearNumber() {
        // Trims before parsing, so " 2019 " gives 2019. A null year returns null without parsing,
        // while "", "2019-05" or "n/a" make Integer.valueOf throw NumberFormatException, which is
        // caught below and turned into null.
        try {
            return year == null ? null : Integer.valueOf(year.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Named like a boolean test, but returns the raw int flag; callers compare the number
     * themselves.
     */
    public int isCastable() {
        return castable;
    }

    /**
     * Returns the same external field as getExternal, under a second name.
     */
    public int isExternal() {
        return external;
    }
}
