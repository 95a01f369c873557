package app.genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.api.StreamingApi;
import app.categories.Genre;
import app.listeners.ActionClickListener5;
import app.player.listeners.GenrePageDataSource;
import app.ui.GenreMoviesListAdapter;
import core.AppContext;
import databinding.ItemContentBinding;
import model.Movie;

/**
 * The genre list. A tap on a genre opens a dialog with that genre's titles of listType (1 series,
 * 2 animes, any other value movies), paged from the server.
 */
public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.ItemViewHolder> {

    public final Context context;
    public final int listType;
    public final StreamingApi api;
    public final AppContext settingsManager;
    /** The id of the genre whose titles the dialog shows. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    /** The adapter of the open genre dialog; a new one for each tap. */
    public GenreMoviesListAdapter genreMoviesAdapter;
    public List<Genre> items;

    public GenreAdapter(Context context, int listType, StreamingApi api, AppContext settingsManager) {
        this.context = context;
        this.listType = listType;
        this.api = api;
        this.settingsManager = settingsManager;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final GenreAdapter this$0 = GenreAdapter.this;
        public final ItemContentBinding binding;

        public ItemViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The titles of the genre with this id, loaded page by page as the dialog scrolls. */
    public LiveData<PagedList<Movie>> genreMovies(String id) {
        Integer genre = Integer.valueOf(id);
        String code = settingsManager.getSettings().apiKey;
        switch (listType) {
            case 1:
                return GenrePageDataSource.pagedList(page -> api.getSeriesGenrePlayer(genre, code, page), true);
            case 2:
                return GenrePageDataSource.pagedList(page -> api.getAnimeGenrePlayer(genre, code, page), true);
            default:
                return GenrePageDataSource.pagedList(page -> api.getMovieGenreShow(genre, code, page), true);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Genre item = items.get(position);
        holder.binding.textName.setText(item.getName());
        holder.binding.itemContainer.setOnClickListener(new ActionClickListener5(6, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
