package com.paypal.pyplcheckout.events;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.genres.GenreAdapter;
import app.ui.GenreMoviesListAdapter;

/**
 * The program's LiveData observers merged under this name, built as new a_2(caseId, owner, view).
 * Case 1: a genre's paged titles arrive for the genre dialog of a GenreAdapter row; they go to
 * the dialog's list, four cards a row.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements Observer {
    public final int caseId;
    public final Object owner;
    public final Object view;

    public a_2(int caseId, Object owner, Object view) {
        this.caseId = caseId;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        switch (caseId) {
            case 1: {
                GenreAdapter adapter = ((GenreAdapter.ItemViewHolder) owner).this$0;
                RecyclerView recyclerView = (RecyclerView) view;
                GenreMoviesListAdapter moviesAdapter = adapter.genreMoviesAdapter;
                moviesAdapter.submitList((PagedList) value);
                recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 4));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(moviesAdapter);
                return;
            }
            default:
                throw new IllegalStateException("a_2 case " + caseId);
        }
    }
}
