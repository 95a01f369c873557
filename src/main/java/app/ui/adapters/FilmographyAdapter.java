/*
 * Lists a cast member's filmography inside CastDetailsActivity as paged movie rows, each showing a
 * title and poster. DIFF_CALLBACK diffs the rows. onCreateViewHolder inflates the data-binding
 * layout item_filmographie. onBindViewHolder fills that binding and attaches an
 * ItemClickDispatcher of kind 1 to the row container.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.casts.CastDetailsActivity;

import databinding.ItemFilmographieBinding;

import app.listeners2.ItemClickDispatcher;

import model.Movie;

import org.jetbrains.annotations.NotNull;

import pagination.BasePagedAdapter;

import app.util.ViewUtils;

public final class FilmographyAdapter extends BasePagedAdapter {
    /**
     * Rows are the same item when their getId() values are equal, and unchanged when Movie.equals
     * holds, so a refreshed page with equal movies causes no rebinds.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj3) {
            return ((Movie) obj).equals((Movie) obj3);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj3) {
            Movie oldItem = (Movie) obj;
            Movie movie = (Movie) obj3;
            return oldItem.getId().equals(movie.getId());
        }
    };
    public final Context context;

    public FilmographyAdapter(CastDetailsActivity castDetailsActivity) {
        super(DIFF_CALLBACK);
        // The activity doubles as the Context used for poster loading in onBindViewHolder.
        this.context = castDetailsActivity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilmographyViewHolder holder = (FilmographyViewHolder) viewHolder;
        // The item is used without a null check, so every bound position must hold a loaded Movie.
        Movie movie = (Movie) getItem(position);
        ItemFilmographieBinding dataBindingAdapter = holder.binding;
        dataBindingAdapter.movieTitle.setText(movie.getTitle());
        dataBindingAdapter.itemContainer.setOnClickListener(new ItemClickDispatcher(1, holder, movie));
        ViewUtils.loadImage(this.context, dataBindingAdapter.moviePoster, movie.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int initFlag = ItemFilmographieBinding.INIT_FLAG;
        DataBinderMapperImpl mapper = g_2.a;
        // Inflates without attaching to the parent because RecyclerView attaches item views
        // itself; the null last argument means no DataBindingComponent is used.
        ItemFilmographieBinding viewDataBinding = (ItemFilmographieBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_filmographie, viewGroup, false, null);
        return new FilmographyViewHolder(viewDataBinding);
    }

    /**
     * Inner class, so each holder keeps its adapter in the adapter field; binding gives typed
     * access to the row's views.
     */
    public final class FilmographyViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemFilmographieBinding binding;
        public final FilmographyAdapter adapter = FilmographyAdapter.this;

        public FilmographyViewHolder(ItemFilmographieBinding dataBinder) {
            super(dataBinder.getRoot());
            this.binding = dataBinder;
        }
    }
}
