package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import app.listeners2.OnClickHandler;
import databinding.ItemContentBinding;
import model.Movie;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

/**
 * Adapter like ItemListAdapter that swaps the label background in right-to-left locales and loads
 * a thumbnail rather than the full image.
 */
public final class RtlItemAdapter extends RecyclerView.Adapter {

    public List<Movie> items;
    public Context context;

    public final class RtlViewHolder extends RecyclerView.ViewHolder {
        // Outer adapter, reachable from the click listeners
        public final RtlItemAdapter adapter = RtlItemAdapter.this;
        public final ItemContentBinding binding;
        // Label background as inflated, used for left-to-right rows
        final Drawable labelBackground;
       

        public RtlViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.labelBackground = binding.textLabel.getBackground();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemContentBinding binding = ItemContentBinding.inflate(inflater, parent);
        return new RtlViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RtlViewHolder text = (RtlViewHolder) (holder);
        // Direction is read from the default locale on every bind, so a locale change applies to
        // newly bound rows.
        final boolean rtl = ViewUtils.isRtl(Locale.getDefault());
        ItemContentBinding thex = text.binding;
        if (rtl) {
            thex.textLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        } else {
            thex.textLabel.setBackground(text.labelBackground);
        }
        RtlItemAdapter adapter = text.adapter;
        final Movie item = adapter.items.get(position);
        if (item.getSubtitle() != null) {
            thex.textSubtitle.setText(item.getSubtitle());
            thex.textSubtitle.setVisibility(View.VISIBLE);
        } else {
            thex.textSubtitle.setVisibility(View.GONE);
        }
        if (item.getBadge() == 1) 
        {
            thex.badge.setVisibility(View.VISIBLE);
        } else {
            thex.badge.setVisibility(View.GONE);
        }
        if (item.getPremium() == 1) {
            thex.premiumBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            thex.premiumBadge.setVisibility(View.GONE);
        }
        thex.textName.setText(item.getName());
        // Type 0 makes HolderLongClickListener cast the holder to RtlViewHolder; OnClickHandler
        // receives the same holder.
        thex.itemContainer.setOnLongClickListener(new HolderLongClickListener(text, item, 0));
        thex.itemContainer.setOnClickListener(new OnClickHandler(5, text, item));
        if(item.getPremium() == 1)
        {
           thex.premiumBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            thex.premiumBadge.setVisibility(View.GONE);
        }
        // Half the rating drives the star bar, so a rating of 8 fills 4 stars.
        float rating = item.getRating() / 2.0F;
        thex.ratingBar.setRating(rating);
        String rating2 = item.getRating()+"";
        thex.textRating.setText(rating2);
        ViewUtils.loadThumbnail(adapter.context, thex.imagePoster, item.getPoster());
        thex.textLabel.setText(item.getLabel());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (items != null) ? items.size() : 0;
    }
}
