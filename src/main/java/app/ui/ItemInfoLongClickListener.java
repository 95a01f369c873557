package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

/**
 * View.OnLongClickListener para items de lista de contenido.
 * Muestra un Toast con el nombre del item al mantener presionado.
 *
 * Modo 0: holder de ContentAdapter, muestra getOriginalTitle().
 * Otro modo: holder de ContentListAdapter, muestra getTitle().
 */
public final class ItemInfoLongClickListener implements
        View.OnLongClickListener {
    /**
     * mode must match the holder type. 0 means ContentViewHolder, any other value means
     * ContentListViewHolder. A wrong pairing throws ClassCastException on long press.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Movie movie;

    @Override
    public final boolean onLongClick(View view) {

        var item = this.movie;
        var holder = this.holder;

        switch (this.mode) {

            case 0:
                // Concatenating with "" turns a null title into the text "null" instead of
                // failing.
                Toast.makeText(((ContentAdapter.ContentViewHolder) holder).outer.context,
                        "" + item.getOriginalTitle(), Toast.LENGTH_SHORT).show();
                return false;

            default:
                var sectionAdapter = (ContentListAdapter.ContentListViewHolder) holder;
                var section = sectionAdapter.outer;
                Toast.makeText(section.context,
                        "" + item.getTitle(),
                        Toast.LENGTH_SHORT).show();


        }

        // Returning false leaves the long press unconsumed, so the view's click listener can still
        // fire on release.
        return false;
    }

    public ItemInfoLongClickListener(RecyclerView.ViewHolder holder, Movie movie, int mode) {
        this.mode = mode;

        this.holder = holder;
        this.movie = movie;
    }
}
