/*
 * Binds a list of cast entries into cards that show each entry's name and profile image. context
 * and items are public fields that must be set from outside before the list is shown. A null list
 * counts as zero items, so onBindViewHolder is never asked to read from it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import bindings.ItemCasterBinding;
import credits.CastModel;
import app.util.ViewUtils;

import java.util.List;

public final class CasterListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CastModel> items;

    @Override
    public int getItemCount() {
        List<CastModel> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CasterViewHolder casterViewHolder = (CasterViewHolder) viewHolder;
        CasterListAdapter casterListAdapter = this;
        // RecyclerView only passes positions below getItemCount, so i always falls inside items.
        CastModel castModel = casterListAdapter.items.get(i);
        ItemCasterBinding itemCasterBinding = casterViewHolder.binding;
        itemCasterBinding.casterName.setText(castModel.getName());
        ViewUtils.loadImage(casterListAdapter.context, itemCasterBinding.casterAvatar, castModel.getProfilePath());
        // Each bind sets a new click listener that carries this holder and this entry. It replaces
        // the listener left by whatever item the recycled card showed before.
        itemCasterBinding.casterCard.setOnClickListener(new com.google.android.material.snackbar.a_2(5, casterViewHolder, castModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the item view itself. A view that
        // already has a parent would make RecyclerView throw.
        return new CasterViewHolder((ItemCasterBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_popular_casters, viewGroup, false, null));
    }

    public final class CasterViewHolder extends RecyclerView.ViewHolder {
        public final ItemCasterBinding binding;

        public CasterViewHolder(ItemCasterBinding itemCasterBinding) {
            super(itemCasterBinding.getRoot());
            this.binding = itemCasterBinding;
        }
    }
}
