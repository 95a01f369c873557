package media;

import java.io.Serializable;

import app.media.AdSource;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class MediaStream extends AdSource implements Serializable {
}
