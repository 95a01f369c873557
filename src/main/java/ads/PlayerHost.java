package ads;

/** The player screen as the episode list inside it sees it: the list hides its panel there. */
public interface PlayerHost {
}
