/*
 * Holds the list read from the JSON key "episode_groups", stored with Episode elements and handed
 * out as a list of EpisodeGroup.
 */
package app.series;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.episodes.EpisodeGroup;
import app.media.Episode;

public class EpisodeDetails implements Serializable {

    @SerializedName("episode_groups")
    private List<Episode> episodeGroups;

    @SuppressWarnings("unchecked")
    public List<EpisodeGroup> getEpisodeGroups() {
        // The cast through List<?> changes only the static type; elements are neither converted
        // nor checked here.
        return (List<EpisodeGroup>) (List<?>) episodeGroups;
    }
}
