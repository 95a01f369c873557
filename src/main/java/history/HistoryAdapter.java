/*
 * Binds a public, mutable list of Movie entries to ItemContentBinding cards; items and context are
 * assigned from outside, and context falls back to the parent's when the first holder is created.
 * Rows leave only through removeFromHistory, which updates the list and the RecyclerView together.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.listeners2.OnClickHandler;
import app.ui.adapters.ItemClickHandler;
import databinding.ItemContentBinding;
import model.Movie;

import java.util.List;

/**
 * The watching history: one card per title. A tap opens the title's details; a long press asks
 * whether to remove it from the history (ItemClickHandler kind 11), and a confirmed removal takes
 * the row out of the list.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * May be null, in which case the list shows no rows.
     */
    public List<Movie> items;
    public Context context;

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final HistoryAdapter owner = HistoryAdapter.this;
        public final ItemContentBinding binding;

        public HistoryViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Takes the title out of the shown history. */
    public void removeFromHistory(Movie movie) {
        // Matches by equals; only the first equal entry goes, and a missing one changes nothing.
        int position = items != null ? items.indexOf(movie) : -1;
        if (position >= 0) {
            items.remove(position);
            // Told after the list shrinks so later rows shift up by one.
            notifyItemRemoved(position);
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept if already assigned; Glide and the click handlers use this context, not the
        // parent's.
        if (context == null) {
            context = parent.getContext();
        }
        return new HistoryViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        Movie movie = items.get(position);
        ItemContentBinding binding = holder.binding;
        // Movies show their title, every other type its name.
        binding.title.setText("movie".equals(movie.getType()) ? movie.getTitle() : movie.getName());
        if (movie.getSubtitle() != null) {
            binding.subtitle.setText(movie.getSubtitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }
        binding.label.setText(movie.getLabel());
        // Halved for the bar: a rating of 8 fills 4 on the bar while the text shows the raw value.
        binding.ratingBar.setRating(movie.getRating() / 2.0f);
        binding.rating.setText(String.valueOf(movie.getRating()));
        Glide.with(context).load(movie.getPosterPath()).into(binding.poster);
        binding.rootLayout.setOnClickListener(v -> OnClickHandler.openDetails(context, movie));
        // Returning true consumes the long press so it does not also count as a tap.
        binding.rootLayout.setOnLongClickListener(v -> {
            new ItemClickHandler(11, holder, movie).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
