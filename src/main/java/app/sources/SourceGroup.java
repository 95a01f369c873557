/*
 * Maps the JSON keys "ad_sources" and "sources" to two lists stored with Episode elements, each
 * handed out as a list of AdSource.
 */
package app.sources;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.media.AdSource;
import app.media.Episode;

public class SourceGroup implements Serializable {

    @SerializedName("ad_sources")
    private List<Episode> adSources;
    @SerializedName("sources")
    private List<Episode> sources;

    @SuppressWarnings("unchecked")
    public List<AdSource> getAdSources() {
        return (List<AdSource>) (List<?>) adSources;
    }

    /**
     * Both getters return the stored list itself, recast through List<?> without converting or
     * checking elements; a key missing from the JSON leaves null.
     */
    @SuppressWarnings("unchecked")
    public List<AdSource> getSources() {
        return (List<AdSource>) (List<?>) sources;
    }
}
