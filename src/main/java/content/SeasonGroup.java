package content;

import java.io.Serializable;

import wc.MediaGroup;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class SeasonGroup extends MediaGroup implements Serializable {
}
