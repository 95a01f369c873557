package com.applovin.exoplayer2.e.b;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

import app.ui.DetailsFragment;
import app.ui.search.SearchFragment;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import downloads.DownloadPresenter;
import model.Movie;
import records.DownloadInfo;
import search.SearchResponse;

/**
 * Callbacks that carry one target, chosen by kind: the search screen's result consumer (21), the
 * watchlist's local removal (17), the download list's search filter (15) and the remote-config
 * activation step (4), and the player of the track selection dialog (2), whose d the dialog's OK
 * reads as the player to set the chosen parameters on.
 */
public final class c_2 implements Consumer, Action, Continuation, Predicate, app.player.TrackSelectionDialog.TrackSelectionCallback {
    public final int c;
    public final Object d;

    public c_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /**
     * Kind 21: the search results arrive on the main thread. The loader goes, the placeholder
     * gives way to the results panel, and the list is handed to the results adapter.
     */
    @Override
    public final void accept(Object value) {
        SearchFragment fragment = (SearchFragment) this.d;
        SearchResponse response = (SearchResponse) value;
        List<Movie> results = response.getSearch();
        fragment.searchResults = results;
        fragment.binding.loadingIndicator.setVisibility(View.GONE);
        fragment.binding.placeholderLayout.setVisibility(View.GONE);
        fragment.binding.resultsPanel.setVisibility(View.VISIBLE);
        fragment.binding.searchResultsRecyclerView.setVisibility(View.VISIBLE);
        fragment.resultsAdapter.setItems(results);
    }

    /**
     * Kind 17: runs on the io scheduler and removes the item the click stored as pendingEntry
     * from the local watchlist table.
     */
    @Override
    public final void run() {
        DetailsFragment.ItemCallbacks owner = (DetailsFragment.ItemCallbacks) this.d;
        DetailsFragment fragment = owner.fragment;
        fragment.detailsRepository.watchlistDao.delete(fragment.pendingEntry);
    }

    /**
     * Kind 15: keeps the downloads whose file name matches the download list's search text.
     */
    @Override
    public final boolean test(Object value) {
        DownloadPresenter presenter = (DownloadPresenter) this.d;
        return presenter.matchesSearch((DownloadInfo) value);
    }

    /**
     * Kind 4: the fetched config has been stored as the active one; the activation succeeded
     * when that write did.
     */
    @Override
    public final Object then(Task task) {
        return Boolean.valueOf(task.isSuccessful());
    }
}
