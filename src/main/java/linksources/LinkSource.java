package linksources;

/** A resolver that turns one link of a title into the playable sources the player is given. */
public interface LinkSource {
}
