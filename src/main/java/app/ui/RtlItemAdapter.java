/*
 * Binds Movie items into ItemContentBinding rows and swaps the label background for right-to-left
 * locales. Every row gets the same handlers. The long-click handler is a HolderLongClickListener
 * with type 0, which casts back to RtlViewHolder to show the name. The click handler is an
 * OnClickHandler with code 5. The items and context fields are public and set from outside, and a
 * null list counts as empty.
 */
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
            // The background is captured in the constructor, before any bind can replace it with
            // the right-to-left drawable, so a recycled row can get it back.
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
        final RtlViewHolder rtlViewHolder = (RtlViewHolder) (holder);
        // The locale is read on every bind, so a locale change takes effect as rows are rebound.
        final boolean rtl = ViewUtils.isRtl(Locale.getDefault());
        ItemContentBinding binding = rtlViewHolder.binding;
        if (rtl) {
            binding.textLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        } else {
            binding.textLabel.setBackground(rtlViewHolder.labelBackground);
        }
        RtlItemAdapter adapter = rtlViewHolder.adapter;
        // The position indexes items directly, so the list must stay in step with what the adapter
        // has been notified of.
        final Movie item = adapter.items.get(position);
        if (item.getSubtitle() != null) {
            binding.textSubtitle.setText(item.getSubtitle());
            binding.textSubtitle.setVisibility(View.VISIBLE);
        } else {
            binding.textSubtitle.setVisibility(View.GONE);
        }
        // Only a flag of exactly 1 shows the badge; a flag of 2 hides it just as 0 does.
        if (item.getBadge() == 1) 
        {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        if (item.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.premiumBadge.setVisibility(View.GONE);
        }
        binding.textName.setText(item.getName());
        // Type 0 is the HolderLongClickListener case that casts to RtlViewHolder. Any other number
        // would make it cast to MovieListAdapter2's holder and throw ClassCastException.
        binding.itemContainer.setOnLongClickListener(new HolderLongClickListener(rtlViewHolder, item, 0));
        binding.itemContainer.setOnClickListener(new OnClickHandler(5, rtlViewHolder, item));
        if(item.getPremium() == 1)
        {
           binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.premiumBadge.setVisibility(View.GONE);
        }
        // A rating of 7 sets 3.5 on the bar, while the text shows the unhalved value.
        float rating = item.getRating() / 2.0F;
        binding.ratingBar.setRating(rating);
        String ratingText = item.getRating()+"";
        binding.textRating.setText(ratingText);
        // Posters here go through loadThumbnail, unlike the loadImage call in ItemListAdapter.
        ViewUtils.loadThumbnail(adapter.context, binding.imagePoster, item.getPoster());
        binding.textLabel.setText(item.getLabel());
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }
}
