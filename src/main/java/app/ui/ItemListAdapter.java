/*
 * Binds Movie items into ItemContentBinding rows for a RecyclerView and picks click and long-click
 * handlers by each item's type string. The items and context fields are public and set from
 * outside, and getItemCount treats a null list as empty. Each handler gets the holder and the
 * item, and it reaches the adapter's context later through the holder's adapter reference.
 */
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

public final class ItemListAdapter extends RecyclerView.Adapter
{
    
    public List<Movie> items;
    public Context context;
    
    /**
     * Holds one inflated row. Its adapter-typed fields all point at the enclosing adapter
     * instance, and listeners cast the holder back to this class to reach that adapter.
     */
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
        final AdapterViewHolder adapterViewHolder = (AdapterViewHolder) (holder);
        ItemListAdapter adapter = adapterViewHolder.adapter;
        // The position indexes the list directly, so the list must not change size without the
        // adapter being notified; otherwise a stale position throws IndexOutOfBoundsException.
        final Movie item = adapter.items.get(position);
        String subtitle = item.getSubtitle();
        ItemContentBinding binding = adapterViewHolder.binding;
        // Rows are recycled, so the badge is hidden first. Only the serie and anime cases show it
        // again, and only when getBadge() is 1; movie rows keep it hidden.
        binding.badge.setVisibility(View.GONE);
        // Hiding the subtitle when it is null stops a recycled row from showing an older item's
        // subtitle.
        if(subtitle != null)
        {
           binding.textSubtitle.setVisibility(View.VISIBLE);
           binding.textSubtitle.setText(item.getSubtitle()); 
        }
        else
        {
           binding.textSubtitle.setVisibility(View.GONE); 
        }
        // A null type throws NullPointerException from the string switch. A type other than the
        // three listed skips setting the name and listeners in this call.
        switch (item.getType()) {
                case "serie":
                    binding.textName.setText(item.getName());
                    // The number passed to each listener selects the holder class it casts to, so
                    // each must stay matched to AdapterViewHolder.
                    binding.itemContainer.setOnLongClickListener(new SeriesLongClickListener2(adapterViewHolder, item, 1));
                    binding.itemContainer.setOnClickListener(new ActionClickListener4(4, adapterViewHolder, item));
                    if(item.getBadge() == 1)
                    {
                       binding.badge.setVisibility(View.VISIBLE); 
                    }
                    break;
                case "anime":
                    binding.textName.setText(item.getName());
                    binding.itemContainer.setOnLongClickListener(new ItemLongClickListener3(adapterViewHolder, item, 0));
                    binding.itemContainer.setOnClickListener(new ItemClickHandler(8, adapterViewHolder, item));
                    if(item.getBadge() == 1)
                    {
                        binding.badge.setVisibility(View.VISIBLE);
                    }
                    break;
                case "movie":
                    // With type 1, ToastLongClickListener casts its target to AdapterViewHolder
                    // and shows the item's title instead of its name.
                    binding.itemContainer.setOnLongClickListener(new ToastLongClickListener(adapterViewHolder, item, 1));
                    binding.itemContainer.setOnClickListener(new ActionClickListener5(5, adapterViewHolder, item));
                    binding.textName.setText(item.getName());
                    break;
            }
        // The premium badge is set both ways on every bind because the row may have been recycled.
        if (item.getPremium() == 1) {
                binding.premiumBadge.setVisibility(View.VISIBLE);
            }
            else {
                binding.premiumBadge.setVisibility(View.GONE);
            }
            // Halving the rating scales it to the bar, so a rating of 8 fills 4 stars, while the
            // text beside it shows the raw value.
            binding.ratingBar.setRating(item.getRating() / 2.0f);
            String rate = item.getRating()+"";
            binding.textRating.setText(rate);
            // The context field must be set before binding, because it is read here through the
            // holder's adapter.
            ViewUtils.loadImage(adapter.context, binding.imagePoster, item.getPoster());
            binding.textLabel.setText(item.getLabel());
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }  
}
