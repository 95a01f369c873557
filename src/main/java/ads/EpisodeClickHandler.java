package ads;

import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.media.AdSource;
import app.util.MessageHelper;

/**
 * A tap on a row of the player's anime episode list (kind 0): an episode without streams says so;
 * otherwise, past the title's premium and ads gate, a subscriber's episode plays at once; for others the
 * interstitial loaded for the list is shown first when it is ready (its listener plays the episode once the ad is
 * closed), with IronSource its interstitial is loaded and shown, or the episode plays at once.
 */
public final class EpisodeClickHandler implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final AdSource item;
    public final int position;
    public final int kind;

    public EpisodeClickHandler(EpisodesAdapter.EpisodeViewHolder holder, AdSource item, int position, int kind) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter adapter = this.holder.getAdapter();
        if (this.item.getVideos() == null || this.item.getVideos().isEmpty()) {
            MessageHelper.showNoStreams(adapter.context);
            return;
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        app.ui.WatchAdsUnlockDialog.gate(player, player.settingsManager, player.preferences,
                player.seasonsTitle != null ? player.seasonsTitle.getPremium() : null, () -> {
                    // A subscriber's episode plays with no interstitial.
                    if (android.support.v4.media.c_2.c(player.preferences) == 1) {
                        this.holder.playEpisode(this.item, this.position, adapter.context);
                        return;
                    }
                    if (adapter.interstitial != null && adapter.interstitial.isReady()) {
                        adapter.interstitial.setListener(
                                new MaxRetryInterstitialListener(this.position, adapter.context, this.item, this.holder));
                        adapter.interstitial.showAd();
                        return;
                    }
                    // The IronSource interstitial: shown once ready; the episode plays once it is closed, or when none
                    // loads or shows, and the listener is dropped then, so no later load replays the episode.
                    settings.SettingsResponse config = adapter.userSettings.getSettings();
                    if (player.getString(com.sellevan.R.string.ironsource).equals(config.getAdNetwork())
                            && config.getIronsourceAppKey() != null) {
                        IronSource.setLevelPlayInterstitialListener(new EpisodeInterstitial(
                                new InterstitialAdListener2(this.position, adapter.context, this.item, this.holder)));
                        IronSource.loadInterstitial();
                        return;
                    }
                    this.holder.playEpisode(this.item, this.position, adapter.context);
                });
    }

    /** One episode's IronSource listener: the episode plays once the ad is closed, or fails to load or show. */
    private static final class EpisodeInterstitial implements LevelPlayInterstitialListener {
        private final InterstitialAdListener2 ad;

        EpisodeInterstitial(InterstitialAdListener2 ad) {
            this.ad = ad;
        }

        @Override
        public void onAdReady(AdInfo adInfo) {
            ad.onAdReady(adInfo);
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            IronSource.setLevelPlayInterstitialListener(null);
            ad.onAdClosed(adInfo);
        }

        @Override
        public void onAdLoadFailed(IronSourceError error) {
            onAdClosed(null);
        }

        @Override
        public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
            onAdClosed(adInfo);
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
        }

        @Override
        public void onAdShowSucceeded(AdInfo adInfo) {
        }

        @Override
        public void onAdClicked(AdInfo adInfo) {
        }
    }
}
