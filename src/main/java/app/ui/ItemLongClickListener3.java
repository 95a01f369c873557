package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

/**
 * View.OnLongClickListener para items de RecyclerView.
 * Muestra un Toast con información corta del item al mantener presionado.
 *
 * - Modo 0: holder de ItemListAdapter, Toast con item.getTitle()
 * - Modo 1: holder de NumberArticleAdapter, Toast con item.getOriginalTitle()
 * - Otro modo: holder de ChosenItemAdapter, Toast con item.getTitle()
 *
 * Toast duration = Toast.LENGTH_SHORT
 */
public final class ItemLongClickListener3 implements
        View.OnLongClickListener {
    /**
     * mode must match the holder type. 1 means NumberArticleViewHolder, 0 means ItemListViewHolder
     * and any other value means ChosenItemViewHolder. A wrong pairing throws ClassCastException.
     */
    public final int mode;

    public final RecyclerView.ViewHolder holder;
    public final Movie movie;

    @Override
    public final boolean onLongClick(View view) {

        var item = this.movie;
        var holder = this.holder;

        switch (this.mode) {
            case 1:
                var nameAdapter = (NumberArticleAdapter.NumberArticleViewHolder) this.holder;
                var nameSection = nameAdapter.outer;
                // Only this mode shows the original title. The others show getTitle(), and a null
                // value is shown as "null".
                android.widget.Toast.makeText(nameSection.context, "" + this.movie.getOriginalTitle(), android.widget.Toast.LENGTH_SHORT).show();
                // Every branch returns false, so the long press is not consumed and a click can
                // still follow.
                return false;

            case 0:

                var itemAdapter = (ItemListAdapter.AdapterViewHolder) holder;
                var listSection = itemAdapter.outer;
                Toast.makeText(listSection.context,
                        "" + item.getTitle(),
                        Toast.LENGTH_SHORT).show();
                return false;

            default:
                var chosenAdapter = (ChosenItemAdapter.SerieViewHolder) holder;
                var chosenSection = chosenAdapter.outer;
                Toast.makeText(chosenSection.context,
                        "" + item.getTitle(),
                        Toast.LENGTH_SHORT).show();
                return false;


        }
    }

    /**
     * The constructor takes holder, movie, mode, which differs from the field order.
     */
    public ItemLongClickListener3(RecyclerView.ViewHolder holder, Movie movie,
                                  int mode) {
        this.mode = mode;
        this.holder = holder;
        this.movie = movie;
    }
}
