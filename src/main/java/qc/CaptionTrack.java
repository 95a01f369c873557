/*
 * Gson fills each field of this caption entry from the JSON key named in its annotation, and the
 * fields are read only through getters. When there is no name, toString falls back to the label,
 * so a missing label shows as the text "null".
 */
package qc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaptionTrack implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("label")
    private String label;
    @SerializedName("name")
    private String name;
    @SerializedName("referrer")
    private String referrer;
    @SerializedName("url")
    private String url;

    /**
     * This is 0 when the JSON has no id key.
     */
    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getUrl() {
        return url;
    }

    /** What a spinner (SeasonSpinner) shows for this item: its name, else its label. */
    @Override
    public String toString() {
        return name != null ? name : String.valueOf(label);
    }
}
