/*
 * Shows a list of Movie items in a RecyclerView, filling one ItemContentBinding row per item. The
 * public context and items fields are set from outside. getItemCount treats a null list as empty,
 * while onBindViewHolder reads items and context without null checks, so both must be set before
 * any rows are bound.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemContentBinding;
import app.listeners2.OnClickHandler;
import model.Movie;
import app.util.ViewUtils;

public final class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    public Context context;
    public List<Movie> items;

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentBinding binding;
        public static final int DEFAULT_TYPE = 0;

        public ContentViewHolder(ItemContentBinding itemContentBinding) {
            super(itemContentBinding.getRoot());
            this.binding = itemContentBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Reporting zero rows for a null list means RecyclerView never binds a row, since
        // onBindViewHolder would otherwise dereference the null list.
        List<Movie> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ContentViewHolder contentViewHolder, int i) {
        Movie movie = this.items.get(i);
        // A null subtitle hides the view rather than showing empty text.
        if (movie.getSubtitle() != null) {
            contentViewHolder.binding.subtitle.setText(movie.getSubtitle());
        } else {
            contentViewHolder.binding.subtitle.setVisibility(View.GONE);
        }
        contentViewHolder.binding.title.setText(movie.getTitle());
        // Only a premium value of exactly 1 changes the badge; any other value leaves its
        // visibility as it was.
        if (movie.getPremium() == 1) {
            contentViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        // The shared click handler is built with case 2 and holds this row's holder and movie.
        contentViewHolder.binding.itemLayout.setOnClickListener(new OnClickHandler(2, contentViewHolder, movie));
        // The average is halved for the rating bar: 7.4 gives 3.7, while the text below still
        // shows the unhalved "7.4".
        float rating = movie.getVoteAverage() / 2.0f;
        contentViewHolder.binding.ratingBar.setRating(rating);
        contentViewHolder.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
        ViewUtils.loadImage(this.context, contentViewHolder.binding.posterImage, movie.getPosterPath());
        contentViewHolder.binding.overview.setText(movie.getOverview());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ContentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored; every row is inflated from the same layout.
        return new ContentViewHolder(ItemContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
