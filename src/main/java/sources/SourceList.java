package sources;

import content.SeasonGroup;

/** A video group whose sources a player choice casts (its first source is the one cast). */
public class SourceList extends SeasonGroup {
}
