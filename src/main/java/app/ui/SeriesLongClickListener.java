/*
 * Shows the movie's title as a short toast when a top-ten row is long-pressed, taking the context
 * from that row's adapter.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import model.Movie;

public final class SeriesLongClickListener implements View.OnLongClickListener {
    public final TopTenAdapter.TopTenViewHolder viewHolder;
    public final Movie item;

    public SeriesLongClickListener(TopTenAdapter.TopTenViewHolder topTenViewHolder, Movie movie) {
        this.viewHolder = topTenViewHolder;
        this.item = movie;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Toast.makeText(this.viewHolder.adapter.context, this.item.getTitle() + "", Toast.LENGTH_SHORT).show();
        // False leaves the long press unconsumed.
        return false;
    }
}
