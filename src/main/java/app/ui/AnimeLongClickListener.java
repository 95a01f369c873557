package app.ui;

import android.view.View;
import android.widget.Toast;

import model.Movie;

/**
 * Long-press handler for the movie rows of the top ten (type 1): toasts the title and returns
 * false, leaving the long click unconsumed, like SeriesLongClickListener.
 */
public final class AnimeLongClickListener implements View.OnLongClickListener {
    public final TopTenAdapter.TopTenViewHolder viewHolder;
    public final Movie item;
    public final int type;

    public AnimeLongClickListener(TopTenAdapter.TopTenViewHolder viewHolder, Movie item, int type) {
        this.viewHolder = viewHolder;
        this.item = item;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(viewHolder.adapter.context, item.getTitle() + "", Toast.LENGTH_SHORT).show();
        return false;
    }
}
