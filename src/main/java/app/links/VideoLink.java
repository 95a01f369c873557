package app.links;

import java.io.Serializable;

import streams.StreamGroup;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class VideoLink extends StreamGroup implements Serializable {
}
