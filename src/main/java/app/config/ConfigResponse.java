package app.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON keys: cast_app_id, stream_mode, value, version.
 */
public class ConfigResponse implements Serializable {

    @SerializedName("cast_app_id")
    private String castAppId;
    @SerializedName("stream_mode")
    private int streamMode;
    @SerializedName("value")
    private String value;
    @SerializedName("version")
    private Version version;

    public String getCastAppId() {
        return castAppId;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public String getValue() {
        return value;
    }

    public Version getVersion() {
        return version;
    }

    @SerializedName("player_type")
    private int playerType;
    @SerializedName("vungle_app_id")
    private String vungleAppId;

    /** 1: the user picks a player from a sheet; otherwise the built-in player starts. */
    public int getPlayerType() {
        return playerType;
    }

    /** The same setting as getPlayerType. */
    public int getDefaultPlayer() {
        return playerType;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    /** The current release of the app, as the backend announces it. */
    public static class Version implements Serializable {
        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
