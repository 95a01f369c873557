/*
 * Paged RecyclerView adapter for the movie list shown inside the player. Each row shows a poster,
 * and the first bind after a reset loads an interstitial on the ad network named in settings.
 * startPlayback, which the ad listeners call when an ad finishes, stops and resets the player. It
 * then asks for a quality, opens an embed page, resolves the link through CastHelper or builds a
 * request via launchPlayer. The adsInitialized flag is shared state: binding sets it, while
 * detaching and startPlayback clear it so the next bind loads a fresh ad. The context is cast to
 * the player activity throughout, so it must be one.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import qc.CaptionTrack;
import app.cast.CastHelper;
import databinding.RowPlayerMoviesListBinding;
import episodes.EpisodeItem;
import model.Movie;
import playback.PlaybackRequest;
import managers.AdSettings;
import core.AppContext;
import prefs.UserPrefs;
import repository.DetailsRepository;
import app.util.AppConfig;
import app.util.ViewUtils;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MovieListAdapter extends androidx.paging.PagedListAdapter {
    /**
     * Item identity is the movie id, and content sameness uses Movie.equals. A movie whose id is
     * unchanged but whose fields differ is therefore treated as a changed item and rebound in
     * place rather than removed and inserted.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Movie) oldItem).equals((Movie) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Movie) oldItem).getId().equals(((Movie) newItem).getId());
        }
    };
    /**
     * Guards the one-time ad load in onBindViewHolder. False means the next bind will create or
     * load an interstitial for the configured network.
     */
    public boolean adsInitialized = false;
    public final Context context;
    /**
     * Only the field matching the configured network is assigned on a load. The Appnext
     * interstitial and the AppLovin maxInterstitial are never both set by one bind; the other
     * keeps its earlier value or stays null.
     */
    public Interstitial interstitial;
    public MaxInterstitialAd maxInterstitial;
    public final LinkListener playerHost;
    public final AdSettings prefs;
    /**
     * Set by startPlayback from the caption labels and read by launchPlayer when it builds the
     * request. launchPlayer therefore uses whatever value the last startPlayback left behind.
     */
    public String referrer;
    public final AppContext settings;
    public final UserPrefs userPrefs;
    public final DetailsRepository analytics;
    /**
     * The rewarded ads of the network the settings name for rewards (AppLovin or Appnext), loaded
     * when the list is made so the unlock dialog's "watch an ad" button can show one at once.
     */
    public MaxRewardedAd applovinAd;
    public RewardedVideo appnextAd;

    /**
     * Row holder that keeps the data binding, so onBindViewHolder reaches the poster view and root
     * layout directly instead of looking them up.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieListAdapter outer = MovieListAdapter.this;
        public static final int DEFAULT_TYPE = 0;
        public final RowPlayerMoviesListBinding binding;

        public MovieViewHolder(RowPlayerMoviesListBinding rowPlayerMoviesListBinding) {
            super(rowPlayerMoviesListBinding.getRoot());
            this.binding = rowPlayerMoviesListBinding;
        }
    }

    /**
     * Any row leaving the window clears the flag and destroys Appodeal's interstitial. The next
     * bind after that starts the ad setup again, which can happen repeatedly while the list
     * scrolls.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((MovieViewHolder) viewHolder);
        this.adsInitialized = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Same reset as for a detached row, run when the whole adapter is removed from its
     * RecyclerView.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adsInitialized = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Arguments are positional: the fixed "0" and the many nulls fill slots the movie does not
     * supply, so reordering them changes what the request means. The context cast requires the
     * player activity, whose playMedia receives the finished request.
     */
    public final void launchPlayer(Movie movie, String link) {
        // Everything comes from the first video entry, so a movie with no videos throws; link is
        // passed as the link and referrer is whatever startPlayback set last.
        PlaybackRequest request = PlaybackRequest.create(movie.getId(), null, ((EpisodeItem) movie.getVideos().get(0)).getServer(), "0", movie.getBackdrop(), link, movie.getTitle(), null, null, null, null, null, null, null, null, null, movie.getPremium(), ((EpisodeItem) movie.getVideos().get(0)).getHls(), movie.getRating(), movie.getPoster(), movie.getReleaseDate(), movie.getOverview(), this.referrer, null, movie.getDuration(), ((EpisodeItem) movie.getVideos().get(0)).getDrmUuid(), ((EpisodeItem) movie.getVideos().get(0)).getDrmLicenseUri(), ((EpisodeItem) movie.getVideos().get(0)).getDrm());
        ((EasyPlexMainPlayer) this.context).playMedia(request);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflates a fresh row binding without attaching it to the parent, because RecyclerView
        // attaches row views itself.
        RowPlayerMoviesListBinding binding = (RowPlayerMoviesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, viewGroup, false, null);
        return new MovieViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        Movie movie = (Movie) getItem(position);
        // PagedListAdapter.getItem returns null for a placeholder that is not loaded yet.
        // requireNonNull makes such a row throw a NullPointerException instead of binding empty.
        Objects.requireNonNull(movie);
        ViewUtils.loadImage(this.context, movieViewHolder.binding.moviePoster, movie.getPoster());
        // Ad setup runs once per reset, not once per row. The network name from settings is
        // compared against string resources. An unmatched name, or IronSource or Appodeal without
        // an app key, loads nothing but still sets the flag, so no retry happens until the next
        // reset.
        if (!adsInitialized) {
            if (this.context.getString(R.string.vungle).equals(this.settings.getSettings().getAdNetwork())) {
                Vungle.loadAd(this.settings.getSettings().getVunglePlacementId(), new MovieAdLoadCallback());
            } else if (this.context.getString(R.string.applovin).equals(this.settings.getSettings().getAdNetwork())) {
                // Each reset creates a new MaxInterstitialAd, replacing any earlier instance held
                // in maxInterstitial.
                this.maxInterstitial = new MaxInterstitialAd(this.settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context);
                this.maxInterstitial.loadAd();
            } else if (this.context.getString(R.string.appnext).equals(this.settings.getSettings().getAdNetwork())) {
                // Appnext is initialised before its Interstitial is built, and both steps repeat
                // on every reset.
                Appnext.init(this.context);
                this.interstitial = new Interstitial(this.context, this.settings.getSettings().getAppnextPlacementId());
                this.interstitial.loadAd();
            } else if (this.context.getString(R.string.ironsource).equals(this.settings.getSettings().getAdNetwork()) && this.settings.getSettings().getIronsourceAppKey() != null) {
                // IronSource keeps the loaded interstitial inside its SDK, so no field holds it.
                // The listeners later show it by placement name.
                IronSource.init((EasyPlexMainPlayer) this.context, this.settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (this.context.getString(R.string.appodeal).equals(this.settings.getSettings().getAdNetwork()) && this.settings.getSettings().getAppodealAppKey() != null) {
                // Appodeal is initialised for interstitials only, matching the interstitial type
                // that the detach callbacks destroy.
                Appodeal.initialize((EasyPlexMainPlayer) this.context, this.settings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }
            adsInitialized = true;
        }
        movieViewHolder.binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.a_2(12, movieViewHolder, movie));
    }

    public static void startPlayback(MovieListAdapter adapter, Movie movie) {
        // Called by the ad listeners once an ad is done. The order matters: the flag is cleared
        // first so the list loads a new ad, then the player is stopped, the list hidden and the
        // player reset before a new source is chosen.
        adapter.adsInitialized = false;
        ((EasyPlexMainPlayer) adapter.playerHost).stopPlayback();
        Context context = adapter.context;
        ((EasyPlexMainPlayer) context).hideMovieList();
        ((EasyPlexMainPlayer) context).resetPlayer();
        // When quality selection is 1, the user picks a server from a dialog and LinkClickListener
        // receives the choice; the direct path below is skipped. For two videos with servers A and
        // B in languages en and fr, the items read "A - en" and "B - fr".
        if (adapter.settings.getSettings().getQualitySelection() == 1) {
            String[] labels = new String[movie.getVideos().size()];
            for (int i = 0; i < movie.getVideos().size(); i++) {
                labels[i] = ((EpisodeItem) movie.getVideos().get(i)).getServer() + " - " + ((EpisodeItem) movie.getVideos().get(i)).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new LinkClickListener(adapter, movie));
            builder.show();
            return;
        }
        // A header or user agent on the first video is written into AppConfig's static fields for
        // later requests. A null or empty value leaves the previous global value in place, so an
        // earlier movie's value remains set.
        if (!(((EpisodeItem) movie.getVideos().get(0)).getHeader() == null || ((EpisodeItem) movie.getVideos().get(0)).getHeader().isEmpty())) {
            AppConfig.header = ((EpisodeItem) movie.getVideos().get(0)).getHeader();
        }
        if (!(((EpisodeItem) movie.getVideos().get(0)).getUserAgent() == null || ((EpisodeItem) movie.getVideos().get(0)).getUserAgent().isEmpty())) {
            AppConfig.userAgent = ((EpisodeItem) movie.getVideos().get(0)).getUserAgent();
        }
        // Every path below uses only the first video entry's link and flags, so a movie with no
        // videos throws here.
        String link = ((EpisodeItem) movie.getVideos().get(0)).getLink();
        // Each caption label overwrites referrer, so the last caption wins; with no captions
        // referrer is null.
        adapter.referrer = null;
        for (CaptionTrack captionTrack : movie.getCaptions()) {
            adapter.referrer = captionTrack.getLabel();
        }
        // Branch order matters. Embed links open EmbedActivity with the link and movie as extras,
        // links marked for resolving go through CastHelper, and anything else plays directly.
        if (((EpisodeItem) movie.getVideos().get(0)).getEmbed() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            intent.putExtra("movie", movie);
            context.startActivity(intent);
        } else if (((EpisodeItem) movie.getVideos().get(0)).getNeedsResolve() == 1) {
            CastHelper castHelper = new CastHelper(context);
            // CastHelper.customKey and appKey are static, so once set they stay set for every
            // later resolve. The custom key is copied only when it is non-null and the further
            // settings check passes.
            if (!(adapter.settings.getSettings().getCustomKey() == null || androidx.fragment.app.g0_2.o(adapter.settings))) {
                CastHelper.customKey = adapter.settings.getSettings().getCustomKey();
            }
            CastHelper.appKey = AppConfig.appKey;
            // The callback is attached before resolve starts, so it is in place to receive the
            // links found for this movie.
            castHelper.callback = new MovieLinksCallback(adapter, movie);
            castHelper.resolve(link);
        } else {
            adapter.launchPlayer(movie, link);
        }
    }

    /**
     * The context parameter is the player activity itself, which the adapter later casts back.
     * Rewarded ads load from the constructor, so settings must already be available here or
     * nothing is loaded.
     */
    public MovieListAdapter(EasyPlexMainPlayer easyPlexMainPlayer, LinkListener linkListener, AdSettings adSettings, AppContext appContext, UserPrefs userPrefs, DetailsRepository detailsRepository) {
        super(diffCallback);
        this.context = easyPlexMainPlayer;
        this.playerHost = linkListener;
        this.prefs = adSettings;
        this.settings = appContext;
        this.userPrefs = userPrefs;
        this.analytics = detailsRepository;
        loadRewardedAds();
    }

    /**
     * Loads the rewarded ad of the configured rewarded network, or starts IronSource's SDK for it; other networks
     * load at show time.
     */
    public final void loadRewardedAds() {
        // Without settings the method returns before touching any field, leaving applovinAd and
        // appnextAd null.
        if (this.settings == null || this.settings.getSettings() == null) {
            return;
        }
        // Only the rewarded network is consulted here, which can differ from the interstitial
        // network that onBindViewHolder reads.
        String network = this.settings.getSettings().getRewardedAdNetwork();
        if (this.context.getString(R.string.applovin).equals(network)) {
            // MaxRewardedAd.getInstance is keyed by the unit id and needs an activity, hence the
            // cast of the context.
            this.applovinAd = MaxRewardedAd.getInstance(this.settings.getSettings().getApplovinRewardUnitId(), (EasyPlexMainPlayer) this.context);
            this.applovinAd.loadAd();
        } else if (this.context.getString(R.string.appnext).equals(network)) {
            this.appnextAd = new RewardedVideo(this.context, this.settings.getSettings().getAppnextPlacementId());
            this.appnextAd.loadAd();
        } else if (this.context.getString(R.string.ironsource).equals(network) && this.settings.getSettings().getIronsourceAppKey() != null) {
            // The unlock dialog loads IronSource's interstitial at show time; the SDK must be started for it.
            IronSource.init((EasyPlexMainPlayer) this.context, this.settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
        }
    }
}
