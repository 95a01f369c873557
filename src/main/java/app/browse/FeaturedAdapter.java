package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.featured.FeaturedItem;
import app.home.MovieRowAdapter;
import databinding.ItemContentBinding;

/** The home's featured row. */
public final class FeaturedAdapter extends RecyclerView.Adapter<MovieRowAdapter.RowHolder> {

    public List<FeaturedItem> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MovieRowAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieRowAdapter.RowHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(MovieRowAdapter.RowHolder holder, int position) {
        holder.binding.textName.setText(items.get(position).getTitle());
    }
}
