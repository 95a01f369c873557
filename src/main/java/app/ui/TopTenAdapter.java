/*
 * Binds a ranked list of Movie rows into top-ten cards. Each card shows the caption, title, a
 * 1-based rank, the highlight badge, a halved star rating with the raw value as text, and the
 * poster. The movie's type picks the long-click and click listeners for the click area, each given
 * the holder and movie so it can reach this adapter's context; any other or null type gets both
 * listeners cleared. items and context are public and set from outside, and getItemCount treats a
 * null list as empty.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import databinding.TopTenBinding;
import app.ui.adapters.ItemClickHandler;
import model.Movie;
import app.util.ViewUtils;

import java.util.List;

public final class TopTenAdapter extends RecyclerView.Adapter<TopTenAdapter.TopTenViewHolder> {
    /**
     * May be null; getItemCount then returns 0.
     */
    public List<Movie> items;
    public Context context;

    public final class TopTenViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TopTenBinding binding;
        public final TopTenAdapter adapter;
        /**
         * Same adapter as the adapter field, which the listeners read.
         */
        public final TopTenAdapter owner = TopTenAdapter.this;
        public static final int VIEW_TYPE = 0;

        public TopTenViewHolder(TopTenBinding topTenBinding) {
            super(topTenBinding.getRoot());
            this.binding = topTenBinding;
            this.adapter = TopTenAdapter.this;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(TopTenViewHolder topTenViewHolder, int position) {
        TopTenAdapter topTenAdapter = topTenViewHolder.adapter;
        Movie movie = topTenAdapter.items.get(position);
        // Visibility is set both ways because holders are recycled.
        if (movie.getCaption() != null) {
            topTenViewHolder.binding.captionText.setText(movie.getCaption());
            topTenViewHolder.binding.captionText.setVisibility(View.VISIBLE);
        } else {
            topTenViewHolder.binding.captionText.setVisibility(View.GONE);
        }
        String type = movie.getType();
        // rank label shows the 1-based position
        switch (type != null ? type : "") {
            case "anime":
                topTenViewHolder.binding.titleText.setText(movie.getTitle());
                StringBuilder animeRank = new StringBuilder();
                // Position 0 becomes rank "1" and position 9 becomes "10"; appending "" only
                // finishes building the text.
                animeRank.append(position + 1);
                animeRank.append("");
                topTenViewHolder.binding.rankText.setText(animeRank.toString());
                SeriesLongClickListener animeLongClick = new SeriesLongClickListener(topTenViewHolder, movie);
                View animeClickArea = topTenViewHolder.binding.clickArea;
                animeClickArea.setOnLongClickListener(animeLongClick);
                animeClickArea.setOnClickListener(new com.google.android.material.snackbar.a_2(6, topTenViewHolder, movie));
                break;
            case "movie":
                topTenViewHolder.binding.titleText.setText(movie.getTitle());
                StringBuilder movieRank = new StringBuilder();
                movieRank.append(position + 1);
                movieRank.append("");
                topTenViewHolder.binding.rankText.setText(movieRank.toString());
                AnimeLongClickListener movieLongClick = new AnimeLongClickListener(topTenViewHolder, movie, 1);
                View movieClickArea = topTenViewHolder.binding.clickArea;
                movieClickArea.setOnLongClickListener(movieLongClick);
                movieClickArea.setOnClickListener(new ItemClickHandler(7, topTenViewHolder, movie));
                break;
            case "serie":
                topTenViewHolder.binding.titleText.setText(movie.getTitle());
                StringBuilder serieRank = new StringBuilder();
                serieRank.append(position + 1);
                serieRank.append("");
                topTenViewHolder.binding.rankText.setText(serieRank.toString());
                DialogCloseListener2 serieLongClick = new DialogCloseListener2(topTenViewHolder, movie, 1);
                View serieClickArea = topTenViewHolder.binding.clickArea;
                serieClickArea.setOnLongClickListener(serieLongClick);
                serieClickArea.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.c_2(5, topTenViewHolder, movie));
                break;
            default:
                topTenViewHolder.binding.titleText.setText(movie.getTitle());
                topTenViewHolder.binding.rankText.setText(String.valueOf(position + 1));
                // Clearing both listeners stops a recycled card from keeping the previous movie's
                // handlers.
                topTenViewHolder.binding.clickArea.setOnLongClickListener(null);
                topTenViewHolder.binding.clickArea.setOnClickListener(null);
                break;
        }
        if (movie.getHighlightFlag() == 1) {
            topTenViewHolder.binding.highlightBadge.setVisibility(View.VISIBLE);
        } else {
            topTenViewHolder.binding.highlightBadge.setVisibility(View.GONE);
        }
        // E.g. a rating of 7.0 fills 3.5 stars and its text reads "7.0".
        topTenViewHolder.binding.ratingBar.setRating(movie.getRating() / 2.0f);
        topTenViewHolder.binding.ratingText.setText(String.valueOf(movie.getRating()));
        ViewUtils.loadImage(topTenAdapter.context, topTenViewHolder.binding.posterImage, movie.getPosterUrl());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final TopTenViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; the last argument
        // is the binding component, left null.
        TopTenBinding topTenBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_toptten, viewGroup, false, null);
        return new TopTenViewHolder(topTenBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A null list counts as empty.
        return this.items != null ? this.items.size() : 0;
    }
}
