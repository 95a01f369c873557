package playback;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;
import java.util.List;

import app.responses.CommentsResponse;
import media.MediaItem2;
import model.Movie;

/**
 * What the player is asked to play: built by the screens with create() and passed to the player
 * under the "easyplex_media_key" extra. The callers pass the same 28 values in a fixed order; the
 * first seven are the media id, the serie id, the name, the kind ("0", "1", "anime",
 * "streaming"...), the title, the stream url and the image. The rest are kept as given.
 */
public class PlaybackRequest implements Serializable {

    public transient MediaSource mediaSource;
    public boolean vpaid;

    private final Object[] values;

    private PlaybackRequest(Object[] values) {
        this.values = values;
    }

    public static PlaybackRequest create(String mediaId, String serieId, String name, String type,
            String title, String url, String image, String subtitleUrl, Integer episodeId,
            String seasonNumber, String poster, String backdrop, String overview, String genre,
            Object extra, String language, Object premium, Object number, Object backdropUrl,
            Object summary, Object width, Object height, Object tag, Object info, Object rating,
            Object embed, Object header, Object userAgent) {
        return new PlaybackRequest(new Object[] {mediaId, serieId, name, type, title, url, image,
                subtitleUrl, episodeId, seasonNumber, poster, backdrop, overview, genre, extra, language,
                premium, number, backdropUrl, summary, width, height, tag, info, rating, embed,
                header, userAgent});
    }

    /** Plays a movie from its first video link. */
    public static PlaybackRequest fromMovie(Movie movie) {
        return fromMovie(movie, "0");
    }

    /** Plays the title as that kind (a stream as "streaming"), from its first video link. */
    public static PlaybackRequest fromMovie(Movie movie, String kind) {
        List<?> videos = movie.getVideos();
        String url = null;
        if (videos != null && !videos.isEmpty()) {
            url = ((MediaItem2) videos.get(0)).getLink();
        }
        return create(movie.getId(), null, movie.getTitle(), kind, movie.getTitle(), url,
                movie.getPosterPath(), null, null, null, movie.getPosterPath(),
                movie.getBackdropPath(), movie.getOverview(), null, null, null, movie.getPremium(),
                null, movie.getBackdropPath(), movie.getOverview(), 0, 0, null, null,
                movie.getVoteAverage(), null, null, null);
    }

    /** Plays the index-th stream of a streams answer. */
    public static PlaybackRequest fromStream(CommentsResponse response, int index) {
        MediaItem2 stream = response.getStreams().get(index);
        return create(stream.getId(), null, stream.getName(), "streaming", stream.getTitle(),
                stream.getLink(), stream.getPoster(), null, null, null, stream.getPoster(), null,
                stream.getOverview(), null, null, null, stream.getPremium(), null, null, null, 0, 0,
                null, null, null, stream.getEmbed(), stream.getHeader(), stream.getUserAgent());
    }

    /** The same request with another stream url (another server or quality of what plays). */
    public PlaybackRequest withUrl(String url) {
        Object[] copy = values.clone();
        copy[5] = url;
        PlaybackRequest request = new PlaybackRequest(copy);
        request.vpaid = vpaid;
        return request;
    }

    public String getMediaId() {
        return (String) values[0];
    }

    public String getType() {
        return (String) values[3];
    }

    public String getTitle() {
        return (String) values[4];
    }

    public String getUrl() {
        return (String) values[5];
    }

    public String getImage() {
        return (String) values[6];
    }

    public String getSubtitleUrl() {
        return (String) values[7];
    }

    /** An episode's id (none for a movie or a stream). */
    public Integer getEpisodeId() {
        return (Integer) values[8];
    }

    /** An episode's season number (none for a movie or a stream). */
    public String getSeasonNumber() {
        return (String) values[9];
    }

    public String getBackdrop() {
        return (String) values[11];
    }

    public String getSummary() {
        return (String) values[12];
    }
}
