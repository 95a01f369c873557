package stream;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GenreMoviesListAdapter;

/**
 * What a paged stream screen shows: a grid of titles and the adapter that the pages of its list
 * are handed to (DispatchingObserver submits each new page list to it).
 */
public final class StreamContent {

    public final RecyclerView list;
    public final GenreMoviesListAdapter adapter;

    public StreamContent(Context context) {
        list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new GenreMoviesListAdapter(context, 0);
        list.setAdapter(adapter);
    }
}
