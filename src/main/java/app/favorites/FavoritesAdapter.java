package app.favorites;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.StreamItem;
import model.Movie;
import repository.DetailsRepository;

/**
 * One of the favourites screen's lists of the user's titles, one title a row. A row's actions ask
 * the backend through favoritesRepository; a title the backend took off leaves the list.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.Callbacks> {

    public final Context context;
    public final DetailsRepository favoritesRepository;
    /** The same repository as favoritesRepository, for the rows' remove action. */
    public final DetailsRepository repository;
    public final List<StreamItem> items = new ArrayList<>();

    public FavoritesAdapter(Context context, DetailsRepository favoritesRepository) {
        this.context = context;
        this.favoritesRepository = favoritesRepository;
        this.repository = favoritesRepository;
    }

    /** Takes item off the list, once the backend removed it. */
    public void remove(StreamItem item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Callbacks onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Callbacks(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Callbacks holder, int position) {
        StreamItem item = items.get(position);
        holder.item = item;
        holder.text.setText(item instanceof Movie ? ((Movie) item).getTitle() : item.getId());
    }

    /** One title's row, which its action dialogs report back through. */
    public static class Callbacks extends RecyclerView.ViewHolder {
        public final FavoritesAdapter outer;
        public final TextView text;
        public StreamItem item;

        public Callbacks(FavoritesAdapter outer, TextView text) {
            super(text);
            this.outer = outer;
            this.text = text;
        }
    }

    /** A favourite title's row, whose remove action takes the title off the user's favourites. */
    public static class ViewHolder extends Callbacks {

        public ViewHolder(FavoritesAdapter outer, TextView text) {
            super(outer, text);
        }
    }
}
