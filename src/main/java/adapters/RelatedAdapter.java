/*
 * Fills poster rows from a movie list that setItems supplies. Each row shows the title, a star bar
 * and the numeric rating, with the subtitle hidden, and its poster loaded through Glide. The list
 * starts null, so no rows show until setItems is called. Taps and long presses are wired again on
 * each bind, so they always act on the movie now at that position.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.ui.ItemLongClickListener;
import databinding.ItemContentBinding;
import model.Movie;
import ne.SettingsManager;

import java.util.List;

/**
 * Titles related to the movie on the details screen. local is true for the related items that come
 * with the movie, and false for those fetched from TMDB, whose poster paths are relative to the
 * TMDB image host. A tap opens the title's details; a long press toasts its title.
 */
public final class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {
    /**
     * Prefixed only when local is false and the path starts with "/": for example, "/abc.jpg"
     * becomes this host followed by "/abc.jpg".
     */
    private static final String TMDB_IMAGES = "https://image.tmdb.org/t/p/w342";

    public final SettingsManager settingsManager;
    public final Context context;
    public final boolean local;
    public List<Movie> items;

    public RelatedAdapter(SettingsManager settingsManager, Context context, boolean local) {
        this.settingsManager = settingsManager;
        this.context = context;
        this.local = local;
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final RelatedAdapter this$0 = RelatedAdapter.this;
        public final ItemContentBinding binding;

        public RelatedViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the given list as the backing list and redraws every row; passing null empties the
     * list, because getItemCount then returns 0.
     */
    public void setItems(List<Movie> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelatedViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        Movie movie = items.get(position);
        ItemContentBinding binding = holder.binding;
        binding.title.setText(movie.getTitle());
        binding.subtitle.setVisibility(View.GONE);
        // The bar gets half the vote average, while the text keeps the raw value: 7.6 gives a bar
        // of 3.8 and the text "7.6".
        binding.ratingBar.setRating(movie.getVoteAverage() / 2.0f);
        binding.rating.setText(String.valueOf(movie.getVoteAverage()));
        String poster = movie.getPosterPath();
        // Local items, a null path and any path not starting with "/" go to Glide unchanged.
        if (!local && poster != null && poster.startsWith("/")) {
            poster = TMDB_IMAGES + poster;
        }
        Glide.with(context).load(poster).into(binding.poster);
        binding.rootLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, MovieDetailsActivity.class);
            // The movie is cast to Parcelable so it travels as a parcel under the "movie" key that
            // the details screen reads.
            intent.putExtra("movie", (Parcelable) movie);
            context.startActivity(intent);
        });
        binding.rootLayout.setOnLongClickListener(new ItemLongClickListener(holder, movie, 2));
    }

    @Override
    public int getItemCount() {
        // Guards the time before setItems is first called, when items is still null.
        return items != null ? items.size() : 0;
    }
}
