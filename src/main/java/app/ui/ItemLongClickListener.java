/*
 * Long-press handler that shows a short toast with the movie's name or title, using the context of
 * the adapter that owns the view holder. Mode 0 expects a MediaAdapter holder and uses getName.
 * Mode 1 expects a ContentAdapter holder, and any other value expects a RelatedAdapter holder;
 * both of these use getTitle.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapters.RelatedAdapter;
import model.Movie;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Movie movie;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, Movie movie, int mode) {
        this.mode = mode;  this.holder = holder;  this.movie = movie;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0: {
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) holder;
                // Joining with an empty string turns a null name into the text "null" instead of
                // throwing.
                Toast.makeText(viewHolder.this$0.context, "" + movie.getName(), Toast.LENGTH_SHORT).show(); break;
            }
            case 1: {
                ContentAdapter.ContentViewHolder viewHolder = (ContentAdapter.ContentViewHolder) holder;
                Toast.makeText(viewHolder.this$0.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show(); break;
            }
            default: {
                RelatedAdapter.RelatedViewHolder viewHolder = (RelatedAdapter.RelatedViewHolder) holder;
                Toast.makeText(viewHolder.this$0.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show(); break;
            }
        }
        // Returning false leaves the long press unconsumed, so the view can still treat the touch
        // as a normal click when it is released.
        return false;
    }
}
