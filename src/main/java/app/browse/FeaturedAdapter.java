package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemBinding;
import app.featured.FeaturedItem;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.ui.EpisodeSourceObserver;
import app.ui.ItemSelectObserver;
import app.ui.MovieResultObserver;
import app.ui.RewardedAdManager;
import app.ui.adapters.ItemClickHandler;
import app.util.ViewUtils;
import databinding.ItemFeaturedBinding;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Movie;

/**
 * The home's featured row. Each row is one of its manager's RewardAdListeners: its title opens the stream's
 * details, its favourite icon toggles the title in the watchlist, and its Play loads the title's details for the
 * first commit's play rules of its kind (a movie's links, a stream's, a serie's or an anime's episodes).
 */
public final class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedHolder> {

    public List<FeaturedItem> items;
    public Context context;
    /** The row's screen: settings, session, repositories and the rewarded ad; the home sets it. */
    public RewardedAdManager manager;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeaturedHolder(ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                new RewardedAdManager.RewardAdListener(manager));
    }

    @Override
    public void onBindViewHolder(FeaturedHolder holder, int position) {
        FeaturedItem item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ViewUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.title.setOnClickListener(new ItemClickHandler(5, holder.listener, item));
        holder.binding.favoriteImage.setOnClickListener(new ActionClickListener4(3, holder.listener, item));
        holder.binding.playButton.setOnClickListener(play(holder.listener, item));
    }

    /** Play: the title's details of its kind, then the first commit's rules for that kind. */
    private View.OnClickListener play(RewardedAdManager.RewardAdListener listener, FeaturedItem item) {
        if ("movie".equals(item.getType())) {
            return new ActionClickListener5(3, listener, item);
        }
        return v -> {
            String key = manager.settingsManager.getSettings().getApiKey();
            app.api.ApiService api = manager.detailsRepository.requestInterface;
            Observable<Movie> details = "serie".equals(item.getType()) ? api.getSerieDetail(item.getId(), key)
                    : "anime".equals(item.getType()) ? api.getAnimeDetail(item.getId(), key)
                    : api.getStreamingDetail(item.getId(), key);
            io.reactivex.rxjava3.core.Observer<Object> rules = "serie".equals(item.getType()) ? new EpisodeSourceObserver(listener)
                    : "anime".equals(item.getType()) ? new ItemSelectObserver(listener) : new MovieResultObserver(listener);
            androidx.lifecycle.b1_2.l(details.subscribeOn(Schedulers.io()).map(m -> (Object) m)).subscribe(rules);
        };
    }

    /** A featured row: its views and the RewardAdListener its cases reach it by. */
    public static final class FeaturedHolder extends RecyclerView.ViewHolder {

        public final ItemFeaturedBinding binding;
        public final RewardedAdManager.RewardAdListener listener;

        public FeaturedHolder(ItemFeaturedBinding binding, RewardedAdManager.RewardAdListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            listener.binding = ItemBinding.bind(binding.getRoot());
        }
    }
}
