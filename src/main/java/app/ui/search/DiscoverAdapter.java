/*
 * Binds a list of caption tracks into discover-style rows. Each row shows the track's label and an
 * image loaded through Glide, with a placeholder and full disk caching. The list and context
 * fields are public and are assigned from outside. getItemCount treats a null list as empty, so
 * the adapter can be attached before data arrives. Each bind gives the row container a new click
 * listener built from the holder and that row's track.
 */
package app.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellevan.R;

import java.util.List;

import app.listeners.ActionClickListener4;
import repository.DetailsRepository;
import databinding.RowDiscoverStyleBinding;
import qc.CaptionTrack;

public final class DiscoverAdapter
        extends RecyclerView.Adapter
{
    public Context context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder never reads a null list.
     */
    public List<CaptionTrack> items;
    public final DetailsRepository repository;
    public final MutableLiveData<String> selectedLiveData = new MutableLiveData<>();
    /**
     * The same LiveData instance as selectedLiveData, not a copy, so a value set through either
     * name reaches the observers of both.
     */
    public final MutableLiveData<String> selectedGenre = selectedLiveData;

    public DiscoverAdapter(DetailsRepository detailsrepository)
    {
        new MutableLiveData<>();
        repository = detailsrepository;
    }

    @Override
    public final int getItemCount()
    {
        if(items != null)
            return items.size();
        else
            return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        DiscoverViewHolder holder = (DiscoverViewHolder)viewHolder;
        CaptionTrack track = items.get(i);
        RowDiscoverStyleBinding rowBinding = holder.binding;
        rowBinding.label.setText(track.getLabel());
        // Glide is bound to the adapter's context field, which must be assigned before rows bind.
        // DiskCacheStrategy.ALL caches both the source bitmap and the center-cropped result.
        Glide.with(context).asBitmap().load(track.getImageUrl()).centerCrop().placeholder(R.drawable.discover_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(rowBinding.image);
        // A fresh listener is created on every bind, so a recycled row always carries the track it
        // currently shows.
        rowBinding.container.setOnClickListener(new ActionClickListener4(7, holder, track));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // The row is inflated without attaching to the parent (false), because RecyclerView adds
        // the view itself.
        return new DiscoverViewHolder((RowDiscoverStyleBinding)DataBindingUtil.inflate(LayoutInflater.from(viewgroup.getContext()), R.layout.row_discover_style, viewgroup, false, null));
    }

    public final class DiscoverViewHolder extends RecyclerView.ViewHolder
    {
        public static final int DEFAULT_POSITION = 0;
        public final androidx.paging.PagedList.Config imageConfig;
        public final RowDiscoverStyleBinding binding;
        /**
         * Keeps a reference to the outer adapter, so code that holds only the view holder can
         * reach the adapter's fields.
         */
        public final DiscoverAdapter adapter = DiscoverAdapter.this;

        public DiscoverViewHolder(RowDiscoverStyleBinding rowBinding)
        {
            super(rowBinding.getRoot());
            androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            imageConfig = builder.build();
            binding = rowBinding;
        }
    }

}
