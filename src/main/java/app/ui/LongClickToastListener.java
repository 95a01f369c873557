/*
 * Shows a name as a short toast on a long press. Mode picks both the view-holder type that
 * supplies the context and the type of the stored item. Modes 0 to 2 treat the item as a Movie and
 * show its title; any other mode treats it as a CastModel and shows its name.
 */
package app.ui;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import credits.CastModel;
import model.Movie;
import presenters.CastPresenter;

public final class LongClickToastListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Held as Parcelable so one field can carry a Movie or a CastModel. The mode has to match the
     * item, or the cast in onLongClick throws ClassCastException.
     */
    public final Parcelable item;

    public LongClickToastListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int i) {
        this.mode = i;
        this.viewHolder = viewHolder;
        this.item = parcelable;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        Parcelable parcelable = this.item;
        RecyclerView.ViewHolder holder = this.viewHolder;
        switch (mode) {
            case 0:
                // MediaAdapter uses mode 0 for its series rows, passing a MediaViewHolder as this
                // branch expects.
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) holder;
                Movie movie2 = (Movie) parcelable;
                // Concatenating "" makes a null title show as "null" rather than reaching makeText
                // as null.
                Toast.makeText(viewHolder.adapter.context, movie2.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                ContentAdapter.ContentViewHolder contentViewHolder = (ContentAdapter.ContentViewHolder) holder;
                Movie movie3 = (Movie) parcelable;
                Toast.makeText(contentViewHolder.adapter.context, movie3.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                SeriesAdapter.ViewHolder viewHolder2 = (SeriesAdapter.ViewHolder) holder;
                Movie movie4 = (Movie) parcelable;
                Toast.makeText(viewHolder2.adapter.context, movie4.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
            default:
                CastPresenter.CastPresenterHolder castPresenterHolder = (CastPresenter.CastPresenterHolder) holder;
                CastModel castModel2 = (CastModel) parcelable;
                Toast.makeText(castPresenterHolder.adapter.context, castModel2.getName() + "", Toast.LENGTH_SHORT).show();
                // Every branch returns false, so the long press is never consumed.
                return false;
        }
    }
}
