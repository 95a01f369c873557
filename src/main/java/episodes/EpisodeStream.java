package episodes;

import java.io.Serializable;

/**
 * A media tree node (see media.MediaItem2) seen as one stream of an episode in the player's anime
 * list. JSON keys: those of MediaItem2.
 */
public class EpisodeStream extends EpisodeVideo implements Serializable {

    public String getDrmLicenceUri() {
        return getDrmLicenseUri();
    }
}
