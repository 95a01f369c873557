package media;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

/**
 * The ad requests of the current ad round, in order: getPlaybackRequest is the one to play now,
 * next() drops it once it has played. ads is null while no round has been received.
 */
public class PlaybackRequestProvider {

    public List<PlaybackRequest> ads;

    public void setAds(List<PlaybackRequest> requests) {
        this.ads = requests == null ? null : new ArrayList<>(requests);
    }

    public PlaybackRequest getPlaybackRequest() {
        return ads == null || ads.isEmpty() ? null : ads.get(0);
    }

    /** Drops the request that has played; true while another one remains. */
    public boolean next() {
        if (ads != null && !ads.isEmpty()) {
            ads.remove(0);
        }
        return getPlaybackRequest() != null;
    }
}
