package app.search;

import app.ui.search.SearchFragment;

/**
 * A search screen's handle for the paged results of one query: the observer of those results
 * (ValueObserver2, kind 3) reaches the screen's results list and no-results view through it.
 */
public final class SearchHandler {

    public final SearchFragment fragment;

    public SearchHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
