package episodes;

import java.io.Serializable;

import app.episodes.EpisodeGroup;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class EpisodeItem extends EpisodeGroup implements Serializable {
}
