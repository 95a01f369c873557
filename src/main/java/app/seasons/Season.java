package app.seasons;

import java.io.Serializable;

import content.SeasonGroup;

/**
 * One view of a media tree node (see MediaItem2); it adds nothing of its own.
 */
public class Season extends SeasonGroup implements Serializable {
}
