/*
 * Fills card rows of a RecyclerView from a list of Movie records, showing the title, subtitle,
 * badge, label, poster, a rating bar and a numeric rating. onCreateViewHolder wraps the inflated
 * ItemContentBinding in a MovieViewHolder. onBindViewHolder reads items at the position through
 * the holder's link back to this adapter and picks click and long-click listeners by the movie's
 * type. When the default locale is right-to-left, it also switches the label to a right-to-left
 * background. The owner must set the public items and context fields before rows bind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import databinding.ItemContentBinding;
import model.Movie;
import app.listeners2.ItemClickDispatcher;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public final class MovieListAdapter2 extends RecyclerView.Adapter {
    /**
     * While null, getItemCount returns 0 and no row is bound.
     */
    public List<Movie> items;
    public Context context;

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemContentBinding binding;
        public final MovieListAdapter2 adapter = MovieListAdapter2.this;

        public MovieViewHolder(ItemContentBinding itemContentBinding) {
            super(itemContentBinding.getRoot());
            this.binding = itemContentBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        // Right-to-left is judged from the default locale at each bind, not from the view's layout
        // direction.
        boolean rtl = ViewUtils.isRtl(Locale.getDefault());
        ItemContentBinding binding = holder.binding;
        if (rtl) {
            binding.labelText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MovieListAdapter2 adapter = holder.adapter;
        // position always comes from RecyclerView and stays below getItemCount, so no bounds check
        // is done.
        Movie movie = adapter.items.get(position);
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.labelText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        if (movie.getSubtitle() != null) {
            binding.subtitleText.setText(movie.getSubtitle());
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            // 8 is View.GONE and 0 is View.VISIBLE. The subtitle is shown again when present.
            binding.subtitleText.setVisibility(View.GONE);
        }
        // getType() must be non-null, because switching on a null String throws
        // NullPointerException; unknown types leave title and listeners as the holder last had
        // them.
        switch (movie.getType()) {
            case "anime":
                binding.titleText.setText(movie.getTitle());
                binding.itemCard.setOnLongClickListener(new AnimeItemLongClickListener(holder, movie, 1));
                binding.itemCard.setOnClickListener(new com.paypal.pyplcheckout.billingagreements.view.customview.a_2(5, holder, movie));
                // Only anime and serie rows look at statusFlag, and only the value 1 changes the
                // status badge.
                if (movie.getStatusFlag() == 1) {
                    binding.statusBadge.setVisibility(View.VISIBLE);
                }
                break;
            case "movie":
                binding.itemCard.setOnLongClickListener(new MovieItemLongClickListener(holder, movie, 1));
                binding.itemCard.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.d_2(9, holder, movie));
                binding.titleText.setText(movie.getTitle());
                break;
            case "serie":
                binding.titleText.setText(movie.getTitle());
                binding.itemCard.setOnLongClickListener(new SerieItemLongClickListener(holder, movie, 1));
                binding.itemCard.setOnClickListener(new ItemClickDispatcher(6, holder, movie));
                if (movie.getStatusFlag() == 1) {
                    binding.statusBadge.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // Any value other than 1 hides the badge, so recycled rows are reset on this field.
        if (movie.getBadgeFlag() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        // The bar gets half the rating and the text gets the full value: a rating of 7.4 sets 3.7
        // on the bar and shows "7.4".
        binding.ratingBar.setRating(movie.getRating() / 2.0F);
        binding.ratingText.setText(String.valueOf(movie.getRating()));
        ViewUtils.loadImage(adapter.context, binding.posterImage, movie.getPosterPath());
        binding.labelText.setText(movie.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MovieViewHolder(ItemContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
