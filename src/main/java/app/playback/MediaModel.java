package app.playback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaModel implements Serializable {

    @SerializedName("media_name")
    public String mediaName;
    @SerializedName("media_poster")
    public String mediaPoster;
    @SerializedName("video_uri")
    private String videoUri;

    public String getVideoUri() {
        return videoUri;
    }
}
