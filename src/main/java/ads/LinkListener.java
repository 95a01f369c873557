package ads;

/**
 * The player as the episode, movie, source, link and track lists inside it see it: the lists keep
 * it and hand their picks to the player behind it.
 */
public interface LinkListener {
}
