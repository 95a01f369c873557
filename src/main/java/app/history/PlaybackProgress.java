/*
 * Holds one title's progress record, which Gson maps to and from JSON under the snake_case names
 * in its annotations. It is Serializable. The fields are boxed types, so any field absent from the
 * JSON stays null.
 */
package app.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaybackProgress implements Serializable {

    /**
     * Getters return these boxed values as they are, so unboxing one that the JSON lacked throws
     * NullPointerException.
     */
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("downloaded")
    private Integer downloaded;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("episode_id")
    private String episodeId;
    @SerializedName("id")
    private String id;
    @SerializedName("media_id")
    private String mediaId;
    @SerializedName("position")
    private Float position;
    @SerializedName("total")
    private Integer total;
    @SerializedName("type")
    private String type;
    @SerializedName("user_id")
    private Integer userId;

    public PlaybackProgress() {
    }

    /** A running download of the title mediaId on this device: downloaded of total bytes. */
    public PlaybackProgress(String mediaId, String deviceId, int downloaded, int total) {
        this.mediaId = mediaId;
        this.deviceId = deviceId;
        this.downloaded = downloaded;
        this.total = total;
        // Position starts at 0 for a new download record, while duration, episodeId, id, type and
        // userId stay null.
        this.position = 0f;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getDownloaded() {
        return downloaded;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Float getPosition() {
        return position;
    }

    public Integer getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }
}
