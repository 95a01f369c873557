/*
 * Binds a list of Movie items into rows for the related series list. setItems replaces the list
 * and redraws every row. Each bound row shows a title, a rating and a Glide-loaded poster. Each
 * row is wired to ClickActionListener with code 12, the movie and the adapter's context. Until
 * setItems is called, the list is null and the adapter reports no rows.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.listeners2.ClickActionListener;
import databinding.ItemContentBinding;
import model.Movie;

/**
 * Series related to the one on the serie details screen. A tap closes the current details screen
 * and opens the tapped title's (ClickActionListener, case 12), so context must be that activity.
 */
public class RelatedSeriesAdapter extends RecyclerView.Adapter<RelatedSeriesAdapter.ViewHolder> {

    public final Context context;
    public List<Movie> items;

    public RelatedSeriesAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Movie> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final ItemContentBinding binding;

        public ViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Movie movie = items.get(position);
        ItemContentBinding binding = holder.binding;
        // Falls back to getName when getTitle is null.
        binding.title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
        binding.subtitle.setVisibility(View.GONE);
        // The vote average is halved for the star bar, so 7.6 gives 3.8 stars, while the text
        // below keeps the raw 7.6.
        binding.ratingBar.setRating(movie.getVoteAverage() / 2.0f);
        binding.rating.setText(String.valueOf(movie.getVoteAverage()));
        Glide.with(context).load(movie.getPosterPath()).into(binding.poster);
        binding.rootLayout.setOnClickListener(new ClickActionListener(12, movie, context));
    }

    @Override
    public int getItemCount() {
        // Checks for null so the RecyclerView can query the adapter before setItems has run.
        return items != null ? items.size() : 0;
    }
}
