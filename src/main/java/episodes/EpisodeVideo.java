package episodes;

import java.io.Serializable;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class EpisodeVideo extends EpisodeItem implements Serializable {
}
