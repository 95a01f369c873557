/*
 * Binds a list of Movie titles to cards showing title, label, rating, premium badge and poster,
 * and opens a title's details when its card is tapped. The context comes from the first parent
 * that creates a holder, and binding, Glide and the click handler all use it.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.listeners2.OnClickHandler;
import databinding.ItemContentBinding;
import model.Movie;

import java.util.List;

/**
 * Titles suggested under an anime's details: one card per title; a tap opens its details screen.
 */
public final class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder> {
    /**
     * May be null, and then getItemCount reports 0.
     */
    public List<Movie> items;
    public Context context;

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentBinding binding;

        public SuggestionViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A holder is always created before it is bound, so context is set by the time
        // onBindViewHolder reads it for Glide and the click.
        if (context == null) {
            context = parent.getContext();
        }
        return new SuggestionViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        Movie movie = items.get(position);
        ItemContentBinding binding = holder.binding;
        // A title whose type is exactly "movie" shows getTitle; any other type, including null,
        // shows getName.
        binding.title.setText("movie".equals(movie.getType()) ? movie.getTitle() : movie.getName());
        binding.subtitle.setVisibility(View.GONE);
        binding.label.setText(movie.getLabel());
        // The rating bar gets half the vote average, so 8.4 shows as 4.2 stars, while the text
        // shows the raw 8.4.
        binding.ratingBar.setRating(movie.getVoteAverage() / 2.0f);
        binding.rating.setText(String.valueOf(movie.getVoteAverage()));
        Integer premium = movie.getPremium();
        // The boxed value is checked for null before it is compared, and only a value of 1 shows
        // the badge.
        binding.premium.setVisibility(premium != null && premium == 1 ? View.VISIBLE : View.GONE);
        Glide.with(context).load(movie.getPosterPath()).into(binding.poster);
        // The lambda captures this position's movie, so a rebound holder gets a new listener for
        // its new title.
        binding.rootLayout.setOnClickListener(v -> OnClickHandler.openDetails(context, movie));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
