package tasks;

import app.listeners.EpisodeListAdapter;

/**
 * The play started by a click on an episode row: it reaches the row (owner) and, through it, the
 * list's context and settings.
 */
public class EpisodeClickTask {
    public final EpisodeListAdapter.EpisodeViewHolder owner;

    public EpisodeClickTask(EpisodeListAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }
}
