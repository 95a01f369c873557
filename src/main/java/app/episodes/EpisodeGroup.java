package app.episodes;

import java.io.Serializable;

import app.links.VideoLink;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class EpisodeGroup extends VideoLink implements Serializable {
}
