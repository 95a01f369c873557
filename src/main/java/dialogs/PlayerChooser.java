package dialogs;

/**
 * The player chooser of a quality pick: what the pick is played for (a search result, a history
 * row's stream) is its host.
 */
public final class PlayerChooser {

    private PlayerChooser() {
    }

    /** Whose quality pick the chooser plays. */
    public interface Host {
    }
}
