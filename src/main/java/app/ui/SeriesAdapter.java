/*
 * Binds series entries into ItemContentBinding cards, filling in the title, subtitle, label, a
 * rating bar with its numeric rating, a premium badge and the poster. Both context and items are
 * public fields that must be set from outside; Glide needs the context for every bind. Each bind
 * also attaches a tap listener and a long-press listener that carry the holder and that position's
 * entry.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.listeners2.ClickActionListener;
import databinding.ItemContentBinding;
import model.Movie;

import java.util.List;

/**
 * Series cards. A tap opens the series' details (ClickActionListener kind 5); a long press toasts
 * its title (LongClickToastListener kind 2).
 */
public final class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    public List<Movie> items;
    public Context context;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final ItemContentBinding binding;
        /**
         * Both this field and adapter point to the same enclosing adapter.
         */
        public final SeriesAdapter outer = SeriesAdapter.this;
        public final SeriesAdapter adapter = SeriesAdapter.this;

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
        Movie serie = items.get(position);
        ItemContentBinding binding = holder.binding;
        binding.title.setText(serie.getName());
        // Visibility is set in both branches because a recycled card may still carry the state
        // left by an earlier entry. GONE also frees the space the subtitle would take.
        if (serie.getSubtitle() != null) {
            binding.subtitle.setText(serie.getSubtitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }
        binding.label.setText(serie.getLabel());
        // The rating is halved for the bar. For example, a rating of 8 fills the bar to 4.0.
        binding.ratingBar.setRating(serie.getRating() / 2.0f);
        // The text shows the unhalved value.
        binding.rating.setText(String.valueOf(serie.getRating()));
        Integer premium = serie.getPremium();
        // The null check comes first so that unboxing a missing value cannot throw. Only a value
        // of exactly 1 shows the badge, and null, 0 or any other value hides it.
        binding.premium.setVisibility(premium != null && premium == 1 ? View.VISIBLE : View.GONE);
        Glide.with(context).load(serie.getPosterPath()).into(binding.poster);
        binding.rootLayout.setOnClickListener(new ClickActionListener(5, holder, serie));
        binding.rootLayout.setOnLongClickListener(new LongClickToastListener(holder, serie, 2));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
