/*
 * One playable quality as parsed by Gson: a display label and quality name, the server, and two
 * link fields.
 */
package app.quality;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QualityOption implements Serializable {

    @SerializedName("label")
    public String label;
    @SerializedName("link")
    public String link;
    @SerializedName("quality")
    public String quality;
    @SerializedName("server")
    public String server;
    @SerializedName("url")
    public String url;
}
