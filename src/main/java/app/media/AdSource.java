package app.media;

import java.io.Serializable;

import app.seasons.Season;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class AdSource extends Season implements Serializable {
}
