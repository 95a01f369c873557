package streams;

import java.io.Serializable;

import media.MediaStream;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class StreamGroup extends MediaStream implements Serializable {
}
