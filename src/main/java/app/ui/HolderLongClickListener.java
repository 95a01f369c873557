/*
 * Shows a short toast with an item's name when a list row is long-pressed. The binding adapter
 * passes in its holder, the item and a type number. The type decides which holder class the stored
 * holder is cast to, so that the toast can reach that adapter's context.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

public final class HolderLongClickListener implements View.OnLongClickListener {
    
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Movie item;
    
    public HolderLongClickListener(RecyclerView.ViewHolder holder, Movie item, int type)
    {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) 
    {
        final int t = this.type;
        final Movie i = this.item;
        final RecyclerView.ViewHolder h = this.holder;
        // Type 0 expects an RtlItemAdapter holder and any other value expects a MovieListAdapter2
        // holder. A holder of the other class throws ClassCastException.
        switch(t)
        {
            case 0:
                RtlItemAdapter.RtlViewHolder han = (RtlItemAdapter.RtlViewHolder) h;
                String message = i.getName()+"";
                Toast.makeText(han.adapter.context, message, Toast.LENGTH_SHORT).show();
                // Both branches return false, so the long press is reported as not consumed.
                return false;
            default:
                MovieListAdapter2.MovieViewHolder han2 = (MovieListAdapter2.MovieViewHolder) h;
                String message2 = i.getName()+"";
                Toast.makeText(han2.adapter.context, message2, Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
