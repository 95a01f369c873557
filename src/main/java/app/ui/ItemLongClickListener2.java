/*
 * Shows the item's name as a short toast on a long press. Mode selects the view-holder type that
 * supplies the context: 0 the media list, 1 the second movie list, anything else the series list.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;
    public final Movie item;

    public ItemLongClickListener2(RecyclerView.ViewHolder viewHolder, Movie movie, int i) {
        this.mode = i;
        this.viewHolder = viewHolder;
        this.item = movie;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        Movie movie = this.item;
        RecyclerView.ViewHolder holder = this.viewHolder;
        switch (mode) {
            case 0:
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) holder;
                Toast.makeText(viewHolder.adapter.context, movie.getTitle() + "", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed.
                return false;
            case 1:
                MovieListAdapter2.MovieViewHolder movieViewHolder = (MovieListAdapter2.MovieViewHolder) holder;
                Toast.makeText(movieViewHolder.adapter.context, movie.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
            default:
                SeriesAdapter.ViewHolder viewHolder2 = (SeriesAdapter.ViewHolder) holder;
                // The series branch shows getName rather than getTitle. Appending "" turns a null
                // name into the text "null" instead of passing null to makeText.
                Toast.makeText(viewHolder2.adapter.context, movie.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
