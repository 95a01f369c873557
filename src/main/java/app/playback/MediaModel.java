/*
 * Gson maps the JSON keys media_name, media_poster and video_uri onto the three fields, and the
 * class is Serializable so it can be passed whole. The static create method holds no state of its
 * own and passes its 28 arguments to PlaybackRequest.create.
 */
package app.playback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import playback.PlaybackRequest;

public class MediaModel implements Serializable {

    @SerializedName("media_name")
    public String mediaName;
    @SerializedName("media_poster")
    public String mediaPoster;
    /**
     * Unlike the two public fields, the URI is private and can only be read through getVideoUri,
     * never set outside Gson.
     */
    @SerializedName("video_uri")
    private String videoUri;

    public String getVideoUri() {
        return videoUri;
    }

    /** Builds what the player is asked to play, from the same 28 values as PlaybackRequest.create. */
    public static PlaybackRequest create(String mediaId, String serieId, String name, String type,
            String title, String url, String image, String subtitleUrl, Integer season,
            String episode, String poster, String backdrop, String overview, String genre,
            Object extra, String language, Object premium, Object number, Object backdropUrl,
            Object summary, Object width, Object height, Object tag, String info, Object rating,
            Object embed, Object header, Object userAgent) {
        // Arguments go through in the order received, with no checks and no defaults.
        return PlaybackRequest.create(mediaId, serieId, name, type, title, url, image, subtitleUrl,
                season, episode, poster, backdrop, overview, genre, extra, language, premium, number,
                backdropUrl, summary, width, height, tag, info, rating, embed, header, userAgent);
    }
}
