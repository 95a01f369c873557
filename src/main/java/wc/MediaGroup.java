package wc;

import java.io.Serializable;

import media.MediaItem2;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class MediaGroup extends MediaItem2 implements Serializable {
}
