/*
 * Shows a toast naming a series item when its row is long-pressed. The type number decides how the
 * stored holder is cast and which text is shown. Type 0 treats it as a ChosenItemAdapter series
 * holder and shows the title. Any other value treats it as an ItemListAdapter holder and shows the
 * name.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

public final class SeriesLongClickListener2 implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Movie item;
    
    public SeriesLongClickListener2(final RecyclerView.ViewHolder holder, final Movie item, final int type)
    {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }
    @Override
    public boolean onLongClick(View view) {
        final int t = this.type;
        final Movie i = this.item;
        final RecyclerView.ViewHolder h = this.holder;
        switch(t)
        {
            case 0:
                ChosenItemAdapter.SerieViewHolder tv = (ChosenItemAdapter.SerieViewHolder) h;
                String message = i.getTitle()+"";
                Toast.makeText(tv.adapter.context, message, Toast.LENGTH_SHORT).show();
                // Both branches return false, leaving the long press unconsumed, and a holder of
                // the wrong class throws ClassCastException.
                return false;
            default:
                ItemListAdapter.AdapterViewHolder tv2 = (ItemListAdapter.AdapterViewHolder) h;
                String message2 = i.getName()+"";
                Toast.makeText(tv2.adapter.context, message2, Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
