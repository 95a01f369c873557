/*
 * RecyclerView adapter for the episode list shown inside the player screen. Binding a row loads
 * its image and texts and fetches its resume progress, either from local storage or from the
 * server with the API token. On the first bind after an attach, it also prepares the interstitial
 * of whichever ad network the settings name. The holder's playEpisode hides the list, resets the
 * player and opens the first video stream as an embed, through a HostResolver, or directly.
 * startPlayback builds the PlaybackRequest and records the episode as currentItem. The context
 * must be the EasyPlexMainPlayer, since it is cast throughout.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.unity3d.ads.UnityAds;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import bindings.RowPlayerEpisodesBinding;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import controller.PlaybackStatusView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.media.AdSource;
import episodes.EpisodeStream;
import livedata.ResumeObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.media.AnimeDetails;
import playback.PlaybackRequest;
import repository.DetailsRepository;
import resolver.HostResolver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.ProfileManager;
import managers.SessionManager;
import ne.SettingsManager;
import app.util.AppConfig;
import app.util.ViewUtils;

import java.util.List;

public final class EpisodesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Rebuilt by each startPlayback call to describe the episode now playing; null until the first
     * call.
     */
    public AnimeDetails currentItem;
    public final String animeId;
    public final String episodeNumber;
    public final DetailsRepository episodesViewModel;
    public final PlayerHost hostPlayer;
    /**
     * Set only when AppLovin is the configured network; cleared to null on detach, so a later bind
     * loads a fresh ad.
     */
    public MaxInterstitialAd interstitial;
    /**
     * Reset to false by both detach callbacks, which lets the next bind initialise the ad network
     * again.
     */
    public boolean isInterstitialAdLoaded = false;
    public final String malId;
    public final String mediaId;
    public final SessionManager sessionManager;
    public final ProfileManager settingsProfile;
    public final SettingsManager userSettings;
    /** The settings as the ad callbacks of the rows name them (the same as userSettings). */
    public final SettingsManager settingsProvider;
    /** The same settings, as the quality choices of the rows name them. */
    public final SettingsManager appContext;
    /**
     * Null until a list is assigned; getItemCount reports 0 while it is null, so no row is bound.
     */
    public List<AdSource> episodes = null;
    /**
     * Collects the background action that each startPlayback subscribes on the io scheduler.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * userSettings is stored three times, so settingsProvider and appContext always refer to the
     * same object. The player activity serves as the context and is cast back to
     * EasyPlexMainPlayer wherever activity APIs are needed.
     */
    public EpisodesAdapter(String animeId, String episodeNumber, String malId, String mediaId, PlayerHost hostPlayer, SessionManager sessionManager, SettingsManager userSettings, ProfileManager settingsProfile, DetailsRepository detailsRepository, EasyPlexMainPlayer easyPlexMainPlayer) {
        this.animeId = animeId;
        this.episodeNumber = episodeNumber;
        this.malId = malId;
        this.mediaId = mediaId;
        this.hostPlayer = hostPlayer;
        this.sessionManager = sessionManager;
        this.userSettings = userSettings;
        this.settingsProvider = userSettings;
        this.appContext = userSettings;
        this.settingsProfile = settingsProfile;
        this.episodesViewModel = detailsRepository;
        this.context = easyPlexMainPlayer;
    }

    @Override
    public final int getItemCount() {
        List<AdSource> list = this.episodes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        AdSource adSource = this.episodes.get(position);
        RowPlayerEpisodesBinding binding = episodeViewHolder.binding;
        ImageView imageView = binding.episodeImage;
        Context context = this.context;
        ViewUtils.loadImage(context, imageView, adSource.getImageUrl());
        // The configured interstitial network is initialised once until the adapter is detached.
        if (!this.isInterstitialAdLoaded) {
            // Networks are tested in the order AppLovin, Appnext, ironSource, Appodeal, Unity.
            // Only the first branch whose name matches the setting, and whose unit id or key is
            // non-null, runs; Appnext needs no key.
            if (context.getString(R.string.applovin).equals(this.userSettings.getSettings().getAdNetwork()) && this.userSettings.getSettings().getApplovinInterstitialUnitId() != null) {
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.userSettings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context);
                this.interstitial = maxInterstitialAd;
                maxInterstitialAd.loadAd();
            } else if (this.context.getString(R.string.appnext).equals(this.userSettings.getSettings().getAdNetwork())) {
                Appnext.init(this.context);
            } else if (this.context.getString(R.string.ironsource).equals(this.userSettings.getSettings().getAdNetwork()) && this.userSettings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) this.context, this.userSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (this.context.getString(R.string.appodeal).equals(this.userSettings.getSettings().getAdNetwork()) && this.userSettings.getSettings().getAppodealAppKey() != null) {
                // The Appodeal callback is created with id 1, which makes it read the list
                // fragment holder's constant.
                Appodeal.initialize((EasyPlexMainPlayer) this.context, this.userSettings.getSettings().getAppodealAppKey(), 3, new AppodealInitCallback(1));
            } else if (androidx.fragment.app.o_2.s(this.userSettings, this.context.getString(R.string.unityads))) {
                // Only a load is started here; its listener ignores both the loaded and the failed
                // outcome.
                UnityAds.load(this.userSettings.getSettings().getUnityInterstitialPlacementId(), new UnityAdsLoadNoop());
            }
            // Set even when no branch matched, so an unmatched or keyless setting is not checked
            // again on every bind.
            this.isInterstitialAdLoaded = true;
        }
        binding.episodeTitle.setText(adSource.getName());
        binding.episodeNumber.setText(adSource.getEpisodeNumber() + " -");
        binding.episodeOverview.setText(adSource.getOverview());
        int resumeOffline = this.userSettings.getSettings().getResumeOffline();
        DetailsRepository detailsRepository = this.episodesViewModel;
        // A value of 1 reads progress from local storage as LiveData tied to the activity's
        // lifecycle. Any other value asks the server with the user's API token, working on the io
        // scheduler and delivering on the main thread.
        if (resumeOffline == 1) {
            detailsRepository.getResumeLocal(adSource.getId()).observe((EasyPlexMainPlayer) context, new ResumeObserver(1, episodeViewHolder, adSource));
        } else {
            // The observer hides the progress bar unless the record matches both this episode and
            // this device.
            detailsRepository.getResume(String.valueOf(adSource.getId()), this.userSettings.getSettings().apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaybackProgressObserver(episodeViewHolder, adSource));
        }
        binding.episodeLayout.setOnClickListener(new EpisodeClickHandler(episodeViewHolder, adSource, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int bindingType = RowPlayerEpisodesBinding.VIEW_TYPE;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        // Inflates row_player_episodes without attaching it to parent, because RecyclerView
        // attaches the row itself; every view type gets the same layout.
        return new EpisodeViewHolder((RowPlayerEpisodesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_player_episodes, parent, false, null));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the flag and the AppLovin ad means the next bind initialises the configured
        // network again.
        this.isInterstitialAdLoaded = false;
        this.interstitial = null;
        // Appodeal ads of type 3, the type initialised in onBindViewHolder, are destroyed too.
        Appodeal.destroy(3);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The same reset runs whenever any single row leaves the window, so scrolling a row
        // off-screen also re-arms initialisation for the next bind.
        this.isInterstitialAdLoaded = false;
        this.interstitial = null;
        Appodeal.destroy(3);
    }

    /**
     * Row holder wrapping the generated binding; as an inner class it reaches the adapter's
     * settings, host and ids directly.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final RowPlayerEpisodesBinding binding;
        /** The adapter this holder belongs to, for the ad callbacks. */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        public final EpisodesAdapter this$0 = EpisodesAdapter.this;

        public EpisodeViewHolder(RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The qualities resolved for an episode of this row: the first one is streamed. */
        public static class StreamsCallback implements app.cast.CastHelper.CastHelperCallbacks {
            public final EpisodeViewHolder this$1;
            public final AdSource episode;

            public StreamsCallback(EpisodeViewHolder holder, AdSource episode) {
                this.this$1 = holder;
                this.episode = episode;
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(this$1.this$0.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(java.util.ArrayList<app.quality.QualityOption> qualities, boolean multiple) {
                // A null or empty quality list is reported as an error instead of reading element
                // 0.
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                // Only the first quality is streamed, with the adapter's settings; the user is not
                // offered a choice.
                app.util.ViewUtils.streamSource(this$1.this$0.context, qualities.get(0).url, episode, this$1.this$0.appContext);
            }
        }

        // The adapter this holder belongs to, for listeners declared outside this class.
        public final EpisodesAdapter getAdapter() {
            return EpisodesAdapter.this;
        }

        @SuppressLint({"StaticFieldLeak"})
        public final void playEpisode(AdSource adSource, int episodesIndex, Context context) {
            EpisodesAdapter episodesAdapter = EpisodesAdapter.this;
            ((EasyPlexMainPlayer) episodesAdapter.hostPlayer).binding.episodesFrame.setVisibility(View.GONE);
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) context;
            // The player is released and reset before any branch, including the embed branch that
            // leaves this screen.
            easyPlexMainPlayer.releasePlayer();
            easyPlexMainPlayer.resetState();
            // Element 0 of getVideos() is used in all three branches; an empty list throws here.
            String link = ((EpisodeStream) adSource.getVideos().get(0)).getLink();
            if (((EpisodeStream) adSource.getVideos().get(0)).getEmbed() == 1) {
                context = episodesAdapter.context;
                Intent intent = new Intent(context, (Class<?>) EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
                return;
            }
            // A stream that is not on a supported host plays its raw link at once.
            if (((EpisodeStream) adSource.getVideos().get(0)).getSupportedHosts() != 1) {
                startPlayback(adSource, ((EpisodeStream) adSource.getVideos().get(0)).getLink(), episodesIndex);
                return;
            }
            HostResolver hostResolver = new HostResolver(context);
            // The settings key replaces the static API key only when it is set and the extra
            // settings check passes; resolverKey is reset to the app constant every time.
            if (episodesAdapter.userSettings.getSettings().getResolverApiKey() != null && !androidx.fragment.app.g0_2.o(episodesAdapter.userSettings)) {
                HostResolver.apiKey = episodesAdapter.userSettings.getSettings().getResolverApiKey();
            }
            HostResolver.resolverKey = AppConfig.HOST_RESOLVER_KEY;
            // QualityPickerCallback either plays the single resolved quality or shows a quality
            // dialog; both paths end in startPlayback with the same episode index.
            hostResolver.listener = new QualityPickerCallback(episodesIndex, context, adSource, this);
            hostResolver.resolve(((EpisodeStream) adSource.getVideos().get(0)).getLink());
        }

        /**
         * Builds the request from this episode's name, image, rating and recap fields, together
         * with the server, HLS and DRM fields of video 0. It adds the show-level fields held by
         * the activity's playback status, hands the request to the player, then rebuilds
         * currentItem from the same values.
         */
        public final void startPlayback(AdSource adSource, String link, int episodesIndex) {
            EpisodesAdapter episodesAdapter = EpisodesAdapter.this;
            // The title is S0, then the adapter's episodeNumber, then E, the episode number, a
            // colon and the name. For episodeNumber "2" and episode 5 named Pilot it reads "S02E5
            // : Pilot". getVoteAverage must parse as a float, or NumberFormatException is thrown.
            // DRM and HLS come from video 0 even when link is a resolved quality url.
            PlaybackRequest playbackRequest = PlaybackRequest.create(episodesAdapter.animeId, null, ((EpisodeStream) adSource.getVideos().get(0)).getServer(), "anime", "S0" + episodesAdapter.episodeNumber + "E" + adSource.getEpisodeNumber() + " : " + adSource.getName(), link, adSource.getImageUrl(), null, androidx.activity.h_2.g(adSource), episodesAdapter.episodeNumber, String.valueOf(adSource.getId()), episodesAdapter.malId, adSource.getName(), episodesAdapter.mediaId, Integer.valueOf(episodesIndex), String.valueOf(adSource.getId()), ((PlaybackStatusView) ((EasyPlexMainPlayer) episodesAdapter.context).getPlaybackStatus()).getMediaGenre(), ((EpisodeStream) adSource.getVideos().get(0)).getHls(), ((PlaybackStatusView) ((EasyPlexMainPlayer) episodesAdapter.context).getPlaybackStatus()).getMediaBackdrop(), ((PlaybackStatusView) ((EasyPlexMainPlayer) episodesAdapter.context).getPlaybackStatus()).getMediaPremium(), adSource.getHasRecap(), adSource.getSkipRecapStart(), ((PlaybackStatusView) ((EasyPlexMainPlayer) episodesAdapter.context).getPlaybackStatus()).getMediaSubtitles(), ((PlaybackStatusView) ((EasyPlexMainPlayer) episodesAdapter.context).getPlaybackStatus()).getMediaTmdbId(), Float.parseFloat(adSource.getVoteAverage()), ((EpisodeStream) adSource.getVideos().get(0)).getDrmLicenceUri(), ((EpisodeStream) adSource.getVideos().get(0)).getDrmUuid(), ((EpisodeStream) adSource.getVideos().get(0)).getDrm());
            Context context = episodesAdapter.context;
            ((EasyPlexMainPlayer) context).startPlayback(playbackRequest);
            // animeId fills both of the first two constructor arguments; the setters and
            // assignments below complete the remaining fields.
            episodesAdapter.currentItem = new AnimeDetails(episodesAdapter.animeId, episodesAdapter.animeId, adSource.getImageUrl(), "S0" + episodesAdapter.episodeNumber + "E" + adSource.getEpisodeNumber() + " : " + adSource.getName(), "", "");
            episodesAdapter.currentItem.setVoteAverage(Float.parseFloat(adSource.getVoteAverage()));
            episodesAdapter.currentItem.tmdbId = ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatus()).getMediaTmdbId();
            episodesAdapter.currentItem.setPremium(((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatus()).getMediaPremium());
            episodesAdapter.currentItem.setTitle("S0" + episodesAdapter.episodeNumber + "E" + adSource.getEpisodeNumber() + " : " + adSource.getName());
            episodesAdapter.currentItem.setPosterPath(adSource.getImageUrl());
            episodesAdapter.currentItem.episodeNumber = adSource.getEpisodeNumber();
            episodesAdapter.currentItem.malId = episodesAdapter.malId;
            episodesAdapter.currentItem.type = "anime";
            episodesAdapter.currentItem.setAnimeId(episodesAdapter.animeId);
            episodesAdapter.currentItem.position = episodesIndex;
            episodesAdapter.currentItem.episodeId = String.valueOf(adSource.getId());
            episodesAdapter.currentItem.episodeName = adSource.getName();
            episodesAdapter.currentItem.episodeTmdbId = String.valueOf(adSource.getId());
            episodesAdapter.currentItem.serieId = episodesAdapter.animeId;
            episodesAdapter.currentItem.seasonNumber = episodesAdapter.episodeNumber;
            episodesAdapter.currentItem.mediaId = episodesAdapter.mediaId;
            episodesAdapter.currentItem.setBackdropPath(((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatus()).getMediaBackdrop());
            episodesAdapter.currentItem.setGenreName(((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatus()).getMediaGenre());
            // The action wrapping this holder runs on the io scheduler and is added to
            // disposables; no result is observed.
            episodesAdapter.disposables.add(new CompletableFromAction(new com.applovin.exoplayer2.a.h0_2(this, 13)).subscribeOn(Schedulers.io()).subscribe());
        }
    }
}
