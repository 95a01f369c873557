/*
 * Binds a list of Movie records into card rows of a RecyclerView, each showing a title, an
 * optional subtitle, a badge, a label and a poster loaded through ViewUtils. onCreateViewHolder
 * inflates the row_item_choosed layout into a SerieViewHolder, and onBindViewHolder fills that
 * holder from items at the given position. It also attaches click and long-click listeners chosen
 * by the movie's type. The items and context fields are public and set from outside; the holder
 * reaches them through its reference to the enclosing adapter.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import ed.ChosenItemBinding;
import model.Movie;
import app.listeners.ActionClickListener4;
import app.ui.adapters.ItemClickHandler;
import app.util.ViewUtils;

import java.util.List;

public final class ChosenItemAdapter extends RecyclerView.Adapter {
    /**
     * Read at every bind; while null the adapter reports zero rows, so no holder is bound before a
     * list is assigned.
     */
    public List<Movie> items;
    /**
     * Used for poster loading and by the long-click toasts, so it must be set before the first
     * bind.
     */
    public Context context;

    public final class SerieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ChosenItemBinding binding;
        /**
         * These three fields all hold the same enclosing adapter; the bind code and
         * DialogCloseListener2 read only adapter.
         */
        public final ChosenItemAdapter adapter = ChosenItemAdapter.this;
        public final ChosenItemAdapter outer = ChosenItemAdapter.this;
        public final ChosenItemAdapter owner = ChosenItemAdapter.this;

        public SerieViewHolder(ChosenItemBinding chosenItemBinding) {
            super(chosenItemBinding.getRoot());
            this.binding = chosenItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SerieViewHolder serieViewHolder = (SerieViewHolder) viewHolder;
        ChosenItemAdapter adapter = serieViewHolder.adapter;
        // No bounds check here; RecyclerView only passes positions below getItemCount.
        Movie movie = adapter.items.get(position);
        if (movie.getSubtitle() != null) {
            serieViewHolder.binding.subtitleText.setText(movie.getSubtitle());
            serieViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            // 8 is View.GONE. A later bind with a subtitle makes it visible again.
            serieViewHolder.binding.subtitleText.setVisibility(View.GONE);
        }
        // getType() must not be null, since a switch on a null String throws NullPointerException.
        // Types other than anime, movie and serie change nothing, so a recycled holder keeps the
        // title and listeners it already had.
        switch (movie.getType()) {
            case "anime":
                serieViewHolder.binding.titleText.setText(movie.getTitle());
                // The trailing 0 makes DialogCloseListener2 cast the holder to SerieViewHolder and
                // take its toast context from this adapter.
                serieViewHolder.binding.itemCard.setOnLongClickListener(new DialogCloseListener2(serieViewHolder, movie, 0));
                serieViewHolder.binding.itemCard.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.c_2(4, serieViewHolder, movie));
                break;
            case "movie":
                serieViewHolder.binding.itemCard.setOnLongClickListener(new SeriesLongClickListener2(serieViewHolder, movie, 0));
                serieViewHolder.binding.itemCard.setOnClickListener(new ActionClickListener4(2, serieViewHolder, movie));
                serieViewHolder.binding.titleText.setText(movie.getTitle());
                break;
            case "serie":
                serieViewHolder.binding.titleText.setText(movie.getTitle());
                serieViewHolder.binding.itemCard.setOnLongClickListener(new ItemLongClickListener3(serieViewHolder, movie, 0));
                serieViewHolder.binding.itemCard.setOnClickListener(new ItemClickHandler(4, serieViewHolder, movie));
                break;
            default:
                break;
        }
        // Only a value of exactly 1 shows the badge; every other value hides it, so a recycled row
        // does not carry over a badge.
        if (movie.getBadgeFlag() == 1) {
            serieViewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            serieViewHolder.binding.badge.setVisibility(View.GONE);
        }
        ViewUtils.loadImage(adapter.context, serieViewHolder.binding.posterImage, movie.getPosterPath());
        serieViewHolder.binding.labelText.setText(movie.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ChosenItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_item_choosed, viewGroup, false, null);
        return new SerieViewHolder(binding);
    }
}
