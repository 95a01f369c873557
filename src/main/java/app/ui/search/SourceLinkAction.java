package app.ui.search;

/**
 * The link choice of a search result's episode source: the result row (listener), whose list gives
 * the context and settings the picked link is opened with.
 */
public final class SourceLinkAction {
    public final CastSessionHandler.CastSessionListener listener;

    public SourceLinkAction(CastSessionHandler.CastSessionListener listener) {
        this.listener = listener;
    }
}
