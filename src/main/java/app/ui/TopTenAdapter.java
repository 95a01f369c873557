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

/**
 * Adapter for a ranked list, where the row position supplies the rank number.
 */
public final class TopTenAdapter extends RecyclerView.Adapter<TopTenAdapter.TopTenViewHolder> {
    public List<Movie> items;
    public Context context;

    public final class TopTenViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TopTenBinding binding;
        public final TopTenAdapter adapter;
        public final TopTenAdapter owner = TopTenAdapter.this;
        public static final int VIEW_TYPE = 0;

        public TopTenViewHolder(TopTenBinding topTenBinding) {
            super(topTenBinding.getRoot());
            this.binding = topTenBinding;
            this.adapter = TopTenAdapter.this;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(TopTenViewHolder topTenViewHolder, int i) {
        TopTenViewHolder topTenViewHolder2 = topTenViewHolder;
        TopTenAdapter topTenAdapter = topTenViewHolder2.adapter;
        Movie movie = topTenAdapter.items.get(i);
        if (movie.getCaption() != null) {
            topTenViewHolder2.binding.captionText.setText(movie.getCaption());
            topTenViewHolder2.binding.captionText.setVisibility(View.VISIBLE);
        } else {
            topTenViewHolder2.binding.captionText.setVisibility(View.GONE);
        }
        String type = movie.getType();
        // rank label shows the 1-based position
        switch (type != null ? type : "") {
            case "anime":
                topTenViewHolder2.binding.titleText.setText(movie.getTitle());
                StringBuilder sb = new StringBuilder();
                // Position 0 shows "1", and position 9 shows "10".
                sb.append(i + 1);
                sb.append("");
                topTenViewHolder2.binding.rankText.setText(sb.toString());
                // Anime rows use SeriesLongClickListener, which toasts the title.
                SeriesLongClickListener animeLongClick = new SeriesLongClickListener(topTenViewHolder2, movie);
                View view = topTenViewHolder2.binding.clickArea;
                view.setOnLongClickListener(animeLongClick);
                view.setOnClickListener(new com.google.android.material.snackbar.a_2(6, topTenViewHolder2, movie));
                break;
            case "movie":
                topTenViewHolder2.binding.titleText.setText(movie.getTitle());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(i + 1);
                sb2.append("");
                topTenViewHolder2.binding.rankText.setText(sb2.toString());
                AnimeLongClickListener movieLongClick = new AnimeLongClickListener(topTenViewHolder2, movie, 1);
                View view2 = topTenViewHolder2.binding.clickArea;
                view2.setOnLongClickListener(movieLongClick);
                view2.setOnClickListener(new ItemClickHandler(7, topTenViewHolder2, movie));
                break;
            case "serie":
                topTenViewHolder2.binding.titleText.setText(movie.getTitle());
                StringBuilder sb3 = new StringBuilder();
                sb3.append(i + 1);
                sb3.append("");
                topTenViewHolder2.binding.rankText.setText(sb3.toString());
                DialogCloseListener2 serieLongClick = new DialogCloseListener2(topTenViewHolder2, movie, 1);
                View view3 = topTenViewHolder2.binding.clickArea;
                view3.setOnLongClickListener(serieLongClick);
                view3.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.c_2(5, topTenViewHolder2, movie));
                break;
            default:
                topTenViewHolder2.binding.titleText.setText(movie.getTitle());
                topTenViewHolder2.binding.rankText.setText(String.valueOf(i + 1));
                topTenViewHolder2.binding.clickArea.setOnLongClickListener(null);
                topTenViewHolder2.binding.clickArea.setOnClickListener(null);
                break;
        }
        // Exactly 1 shows the highlight badge; any other value hides it (8 is View.GONE).
        if (movie.getHighlightFlag() == 1) {
            topTenViewHolder2.binding.highlightBadge.setVisibility(View.VISIBLE);
        } else {
            topTenViewHolder2.binding.highlightBadge.setVisibility(View.GONE);
        }
        // Half the rating fills the bar. For example, 8.0 shows 4 stars, and the text shows "8.0".
        topTenViewHolder2.binding.ratingBar.setRating(movie.getRating() / 2.0f);
        topTenViewHolder2.binding.ratingText.setText(String.valueOf(movie.getRating()));
        ViewUtils.loadImage(topTenAdapter.context, topTenViewHolder2.binding.posterImage, movie.getPosterUrl());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final TopTenViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row itself. Attaching here would
        // give the view a parent before RecyclerView adds it.
        TopTenBinding topTenBinding = (TopTenBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_toptten, viewGroup, false, null);
        return new TopTenViewHolder(topTenBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<Movie> list = this.items;
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }
}
