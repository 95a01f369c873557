package app.ui.streams;

import player.StreamHolder;

/**
 * The quality choice of an episode row's stream: the row's quality callback (holder), whose list
 * gives the context and settings the picked link is opened with.
 */
public final class EpisodeQualityAction {
    public final StreamHolder holder;

    public EpisodeQualityAction(StreamHolder holder) {
        this.holder = holder;
    }
}
