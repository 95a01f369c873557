/*
 * Long-click handler shared by two adapters that shows the item's title in a short toast, where
 * kind decides which holder type the context is taken from.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

public final class DialogCloseListener2 implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Movie item;

    public DialogCloseListener2(RecyclerView.ViewHolder holder, Movie item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // kind 0 expects a ChosenItemAdapter.SerieViewHolder and any other value a
        // TopTenAdapter.TopTenViewHolder; the other holder type throws ClassCastException.
        // Returning false leaves the long click unconsumed.
        switch (this.kind) {
            case 0:
                Toast.makeText(((ChosenItemAdapter.SerieViewHolder) this.holder).adapter.context, "" + this.item.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(((TopTenAdapter.TopTenViewHolder) this.holder).adapter.context, "" + this.item.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
