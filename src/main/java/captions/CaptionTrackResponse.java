/*
 * Gson reply holding two caption track lists; a key missing from the JSON leaves its list null.
 */
package captions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import qc.CaptionTrack;

/**
 * JSON keys: items, tracks.
 */
public class CaptionTrackResponse implements Serializable {

    /**
     * Read from "items" or any alternate key; written back only as "items".
     */
    @SerializedName(value = "items", alternate = {"genres", "networks", "categories"})
    private List<CaptionTrack> items;
    @SerializedName("tracks")
    private List<CaptionTrack> tracks;

    public List<CaptionTrack> getItems() {
        return items;
    }

    public List<CaptionTrack> getTracks() {
        return tracks;
    }
}
