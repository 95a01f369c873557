package fragments;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GenreMoviesListAdapter;

/**
 * The paged grid of a list page: its RecyclerView and the paged adapter that the page's list is
 * handed to; a tap on a title opens its details screen by its type.
 */
public class PagedGridHost {

    private static final int SPAN_COUNT = 3;

    public final GenreMoviesListAdapter adapter;
    public final RecyclerView recyclerView;

    public PagedGridHost(Context context, int listType) {
        adapter = new GenreMoviesListAdapter(context, listType);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
