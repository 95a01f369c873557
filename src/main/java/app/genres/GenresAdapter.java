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
import app.listeners2.ClickActionListener;
import app.player.listeners.GenrePageDataSource;
import app.ui.GenreMoviesListAdapter;
import core.AppContext;
import databinding.ItemContentBinding;
import model.Movie;

/**
 * A list of genres. A tap on a genre (ClickActionListener, case 9) opens a dialog with that
 * genre's titles of type (1 series, 2 animes, any other value movies), paged from the server.
 */
public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.ViewHolder> {

    public final Context context;
    public final int type;
    public final StreamingApi api;
    public final AppContext settingsManager;
    /** The id of the genre whose titles the dialog shows. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    /** The adapter of the open genre dialog; a new one for each tap. */
    public GenreMoviesListAdapter moviesAdapter;
    public List<Genre> items;

    public GenresAdapter(Context context, int type, StreamingApi api, AppContext settingsManager) {
        this.context = context;
        this.type = type;
        this.api = api;
        this.settingsManager = settingsManager;
    }

    public void setItems(List<Genre> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final GenresAdapter outer;
        public final ItemContentBinding binding;

        public ViewHolder(GenresAdapter outer, ItemContentBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }
    }

    /** The titles of the genre with this id, loaded page by page as the dialog scrolls. */
    public LiveData<PagedList<Movie>> genreMovies(String id) {
        Integer genre = Integer.valueOf(id);
        String code = settingsManager.getSettings().apiKey;
        switch (type) {
            case 1:
                return GenrePageDataSource.pagedList(page -> api.getSeriesGenrePlayer(genre, code, page), true);
            case 2:
                return GenrePageDataSource.pagedList(page -> api.getAnimeGenrePlayer(genre, code, page), true);
            default:
                return GenrePageDataSource.pagedList(page -> api.getMovieGenreShow(genre, code, page), true);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Genre item = items.get(position);
        holder.binding.textName.setText(item.getName());
        holder.binding.itemContainer.setOnClickListener(new ClickActionListener(9, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
