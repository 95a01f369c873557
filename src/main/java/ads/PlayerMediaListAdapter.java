package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.util.MessageHelper;
import core.AppContext;
import databinding.RowPlayerMoviesListBinding;
import managers.AdSettings;
import model.Movie;
import playback.PlaybackRequest;
import prefs.UserPrefs;

/**
 * The titles of one genre shown in a panel of the player (poster rows, paged): a tap stops what
 * plays, hides the panels and plays the title in the player; a premium title only for a subscriber.
 */
public abstract class PlayerMediaListAdapter extends PagedListAdapter<Movie, PlayerMediaListAdapter.MediaViewHolder> {

    /** Rows are the same title when their ids match, and unchanged when the titles are equal. */
    public static final DiffUtil.ItemCallback<Movie> DIFF_CALLBACK = new DiffUtil.ItemCallback<Movie>() {
        @Override
        public boolean areItemsTheSame(Movie oldItem, Movie newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Movie oldItem, Movie newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public final LinkListener playerHost;
    public final AdSettings prefs;
    public final AppContext settings;
    public final UserPrefs userPrefs;

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;

        public MediaViewHolder(RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected PlayerMediaListAdapter(EasyPlexMainPlayer player, LinkListener playerHost, AdSettings prefs,
            AppContext settings, UserPrefs userPrefs) {
        super(DIFF_CALLBACK);
        this.context = player;
        this.playerHost = playerHost;
        this.prefs = prefs;
        this.settings = settings;
        this.userPrefs = userPrefs;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowPlayerMoviesListBinding binding = (RowPlayerMoviesListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_player_movies_list, parent, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Movie movie = getItem(position);
        if (movie == null) {
            return;
        }
        Glide.with(context).load(movie.getPosterPath()).into(holder.binding.moviePoster);
        holder.binding.rootLayout.setOnClickListener(v -> play(movie));
    }

    public void play(Movie movie) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
        // A premium title plays only for a subscriber, as on the movie panel (AdGateObserver).
        if (premium(movie) == 1 && android.support.v4.media.c_2.c(prefs) != 1) {
            MessageHelper.showPremiumMessage(player);
            return;
        }
        open(player, movie);
    }

    /** The kind the player plays a row's title as. */
    protected String kind() {
        return "0";
    }

    protected int premium(Movie movie) {
        return movie.getPremium() == null ? 0 : movie.getPremium();
    }

    protected void open(EasyPlexMainPlayer player, Movie movie) {
        player.stopPlayback();
        player.hidePanels();
        player.playMedia(PlaybackRequest.fromMovie(movie, kind()));
    }
}
