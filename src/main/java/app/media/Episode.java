package app.media;

import java.io.Serializable;

import episodes.EpisodeStream;

/**
 * A media tree node as Gson builds it (see MediaItem2): the most specific view, so it can be used
 * as any of the others. JSON keys: those of MediaItem2.
 */
public class Episode extends EpisodeStream implements Serializable {
}
