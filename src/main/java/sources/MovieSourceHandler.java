package sources;

import app.ui.search.CastSessionHandler;

/**
 * What a search result's source dialog plays through (DialogItemClickListener kind 2): the
 * result row whose listener plays the picked source.
 */
public abstract class MovieSourceHandler {
    public final CastSessionHandler.CastSessionListener listener;

    protected MovieSourceHandler(CastSessionHandler.CastSessionListener listener) {
        this.listener = listener;
    }
}
