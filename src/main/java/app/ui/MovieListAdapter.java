/*
 * Shows a list of shows as cards with a poster, name, label, optional subtitle, premium badge and
 * a star rating derived from the numeric rating. context and movies are public fields set from
 * outside. A null list counts as zero items.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import databinding.ItemContentBinding;
import app.listeners2.OnClickHandler;
import model.Movie;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public final class MovieListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Movie> movies;

    @Override
    public int getItemCount() {
        if (this.movies != null) {
            return this.movies.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        ItemContentBinding itemContentBinding = movieViewHolder.binding;
        // The label gets the right-to-left background only when the default locale is RTL. This
        // method sets no other background for the label.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            itemContentBinding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Movie movie = this.movies.get(position);
        // Both branches set the visibility because a recycled holder keeps whatever state the
        // previous item left. A null subtitle hides the view rather than showing empty text.
        if (movie.getSubtitle() != null) {
            itemContentBinding.subtitle.setText(movie.getSubtitle());
            itemContentBinding.subtitle.setVisibility(View.VISIBLE);
        } else {
            itemContentBinding.subtitle.setVisibility(View.GONE);
        }
        if (movie.getPremium() == 1) {
            itemContentBinding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            itemContentBinding.premiumBadge.setVisibility(View.GONE);
        }
        itemContentBinding.name.setText(movie.getName());
        if (movie.getPremium() == 1) {
            itemContentBinding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            itemContentBinding.premiumBadge.setVisibility(View.GONE);
        }
        itemContentBinding.rootLayout.setOnClickListener(new OnClickHandler(7, movieViewHolder, movie));
        // The bar shows half the rating, so a rating of 8 fills four stars while the text next to
        // it shows the full value.
        itemContentBinding.ratingBar.setRating(movie.getRating() / 2.0f);
        itemContentBinding.rating.setText(String.valueOf(movie.getRating()));
        // The context field must be set before binding, because the image loader receives it as
        // given.
        ViewUtils.loadImage(this.context, itemContentBinding.poster, movie.getPosterPath());
        itemContentBinding.label.setText(movie.getLabel());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MovieViewHolder(ItemContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentBinding binding;

        public MovieViewHolder(ItemContentBinding itemContentBinding) {
            super(itemContentBinding.getRoot());
            this.binding = itemContentBinding;
        }
    }
}
