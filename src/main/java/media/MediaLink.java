/*
 * A single entry of a media node's links list, holding only its url.
 */
package media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaLink implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
