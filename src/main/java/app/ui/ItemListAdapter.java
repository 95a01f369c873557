package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.ui.adapters.ItemClickHandler;
import databinding.ItemContentBinding;
import model.Movie;
import app.util.ViewUtils;

import java.util.List;

/**
 * Adapter for movie, series and anime cards sharing one item layout. Click and long-click handlers
 * are chosen by the item's type.
 */
public final class ItemListAdapter extends RecyclerView.Adapter
{
    
    public List<Movie> items;
    public Context context;
    
    public final class AdapterViewHolder extends RecyclerView.ViewHolder
    {
        // Outer adapter, reachable from the click listeners
        public final ItemListAdapter adapter = ItemListAdapter.this;
        public final ItemListAdapter outer = ItemListAdapter.this;
        public final ItemListAdapter this$0 = ItemListAdapter.this;
        public static final int DEFAULT_TYPE = 0;
        public static final int VIEW_TYPE = 0;
        public final ItemListAdapter owner = ItemListAdapter.this;
        public final ItemContentBinding binding;
        
        public AdapterViewHolder(ItemContentBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemContentBinding binding = ItemContentBinding.inflate(inflater, parent);
        return new AdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items and context are read through the holder's outer adapter, which is this same
        // adapter.
        final AdapterViewHolder text = (AdapterViewHolder) (holder);
        ItemListAdapter h = text.adapter;
        final Movie item = h.items.get(position);
        String epNumber = item.getSubtitle();
        ItemContentBinding b = text.binding;
        b.badge.setVisibility(View.GONE);
        if(epNumber != null)
        {
           b.textSubtitle.setVisibility(View.VISIBLE);
           b.textSubtitle.setText(item.getSubtitle()); 
        }
        else
        {
           b.textSubtitle.setVisibility(View.GONE); 
        }
        // A type other than serie, anime or movie gets no name text and no click handlers. A null
        // type throws NullPointerException in the string switch.
        switch (item.getType()) {
                case "serie":
                    b.textName.setText(item.getName());
                    // The number passed to each listener selects the holder class it casts to. 1
                    // and 2 here must stay matched to AdapterViewHolder.
                    b.itemContainer.setOnLongClickListener(new SeriesLongClickListener2(text, item, 1));
                    b.itemContainer.setOnClickListener(new ActionClickListener4(4, text, item));
                    if(item.getBadge() == 1)
                    {
                       b.badge.setVisibility(View.VISIBLE); 
                    }
                    break;
                case "anime":
                    b.textName.setText(item.getName());
                    b.itemContainer.setOnLongClickListener(new ItemLongClickListener3(text, item, 2));
                    b.itemContainer.setOnClickListener(new ItemClickHandler(8, text, item));
                    if(item.getBadge() == 1)
                    {
                        b.badge.setVisibility(View.VISIBLE);
                    }
                    break;
                case "movie":
                    b.itemContainer.setOnLongClickListener(new ToastLongClickListener(text, item, 1));
                    b.itemContainer.setOnClickListener(new ActionClickListener5(5, text, item));
                    b.textName.setText(item.getName());
                    break;
            }
        if (item.getPremium() == 1) {
                b.premiumBadge.setVisibility(View.VISIBLE);
            }
            else {
                b.premiumBadge.setVisibility(View.GONE);
            }
            // The bar shows half the rating value, so a rating of 7 fills 3.5 stars.
            b.ratingBar.setRating(item.getRating() / 2.0f);
            String rate = item.getRating()+"";
            b.textRating.setText(rate);
            ViewUtils.loadImage(h.context, b.imagePoster, item.getPoster());
            b.textLabel.setText(item.getLabel());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (items != null) ? items.size() : 0;
    }  
}
