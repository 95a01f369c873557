/*
 * Binds a list of Movie rows into content cards for a RecyclerView. onCreateViewHolder inflates
 * the card binding and wraps it in a MediaViewHolder; onBindViewHolder fills the caption, badges,
 * rating, poster and label from the movie at that position. The movie's type decides which click
 * and long-click listeners go on the click area, each given the holder and movie so it can reach
 * this adapter's context. items and context are public and set from outside, and getItemCount
 * treats a null list as empty.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import databinding.ItemContentBinding;
import app.listeners2.ClickActionListener;
import model.Movie;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no bind reads a null list.
     */
    public List<Movie> items;
    /**
     * Read by the listeners through the holder's adapter field for toasts, and here for image
     * loading.
     */
    public Context context;

    /** A row of this list, as the shared click listeners reach it: outer is this adapter. */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MediaAdapter outer;

        protected ViewHolder(MediaAdapter outer, android.view.View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }

    public final class MediaViewHolder extends ViewHolder {
        public static final int viewType = 0;
        public final ItemContentBinding binding;
        public final MediaAdapter adapter;
        /**
         * Refers to the same adapter as the adapter and outer fields.
         */
        public final MediaAdapter this$0 = MediaAdapter.this;
        public static final int DEFAULT_TYPE = 0;

        public MediaViewHolder(ItemContentBinding itemContentBinding) {
            super(MediaAdapter.this, itemContentBinding.getRoot());
            this.binding = itemContentBinding;
            this.adapter = MediaAdapter.this;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(MediaViewHolder viewHolder, int position) {
        // Checked on every bind, so the label background follows the default locale in force at
        // bind time.
        boolean rtl = ViewUtils.isRtl(Locale.getDefault());
        ItemContentBinding itemContentBinding = viewHolder.binding;
        if (rtl) {
            itemContentBinding.labelText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Movie movie = viewHolder.adapter.items.get(position);
        // Visibility is set both ways because a recycled holder keeps the previous row's state.
        if (movie.getCaption() != null) {
            itemContentBinding.captionText.setText(movie.getCaption());
            itemContentBinding.captionText.setVisibility(View.VISIBLE);
        } else {
            itemContentBinding.captionText.setVisibility(View.GONE);
        }
        // Hidden first and shown again only for series and anime with new flag 1, so movie cards
        // never show it.
        itemContentBinding.newBadge.setVisibility(View.GONE);
        String type = movie.getType();
        // equals on the literal tolerates a null type. Such a movie matches no branch and gets no
        // title or listeners set here.
        if ("movie".equals(type)) {
            itemContentBinding.clickArea.setOnLongClickListener(new ItemLongClickListener(viewHolder, movie, 0));
            View clickArea = itemContentBinding.clickArea;
            com.paypal.pyplcheckout.home.view.adapters.a_2 clickListener = new com.paypal.pyplcheckout.home.view.adapters.a_2(7, viewHolder, movie);
            clickArea.setOnClickListener(clickListener);
            itemContentBinding.titleText.setText(movie.getTitle());
        } else if ("serie".equals(type)) {
            itemContentBinding.titleText.setText(movie.getTitle());
            LongClickToastListener serieLongClick = new LongClickToastListener(viewHolder, movie, 0);
            View clickArea = itemContentBinding.clickArea;
            clickArea.setOnLongClickListener(serieLongClick);
            clickArea.setOnClickListener(new ClickActionListener(3, viewHolder, movie));
            if (movie.getNewFlag() == 1) {
                itemContentBinding.newBadge.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(type)) {
            itemContentBinding.titleText.setText(movie.getTitle());
            ItemLongClickListener2 animeLongClick = new ItemLongClickListener2(viewHolder, movie, 0);
            View clickArea = itemContentBinding.clickArea;
            clickArea.setOnLongClickListener(animeLongClick);
            clickArea.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.d_2(8, viewHolder, movie));
            if (movie.getNewFlag() == 1) {
                itemContentBinding.newBadge.setVisibility(View.VISIBLE);
            }
        }
        if (movie.getHighlightFlag() == 1) {
            itemContentBinding.highlightBadge.setVisibility(View.VISIBLE);
        } else {
            itemContentBinding.highlightBadge.setVisibility(View.GONE);
        }
        // The bar gets half the rating while the text keeps the raw value, e.g. 8.4 fills 4.2
        // stars and reads "8.4".
        itemContentBinding.ratingBar.setRating(movie.getRating() / 2.0f);
        itemContentBinding.ratingText.setText(String.valueOf(movie.getRating()));
        ViewUtils.loadImage(viewHolder.adapter.context, itemContentBinding.posterImage, movie.getPosterUrl());
        itemContentBinding.labelText.setText(movie.getLabel());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemContentBinding binding = ItemContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new MediaViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no rows.
        return this.items != null ? this.items.size() : 0;
    }
}
