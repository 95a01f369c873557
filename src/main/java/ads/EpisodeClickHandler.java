package ads;

import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.media.AdSource;
import app.util.MessageHelper;

/**
 * A tap on a row of the player's anime episode list (kind 0): an episode without streams says so;
 * otherwise, past the title's premium and ads gate, the interstitial loaded for the list is shown first
 * when it is ready (its listener plays the episode once the ad is closed), with IronSource its interstitial is
 * loaded and shown, or the episode plays at once.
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
                    if (adapter.interstitial != null && adapter.interstitial.isReady()) {
                        adapter.interstitial.setListener(
                                new MaxRetryInterstitialListener(this.position, adapter.context, this.item, this.holder));
                        adapter.interstitial.showAd();
                        return;
                    }
                    // The IronSource interstitial the list set up: shown once ready, the episode plays once it is closed.
                    settings.SettingsResponse config = adapter.userSettings.getSettings();
                    if (player.getString(com.sellevan.R.string.ironsource).equals(config.getAdNetwork())
                            && config.getIronsourceAppKey() != null) {
                        com.ironsource.mediationsdk.IronSource.setLevelPlayInterstitialListener(
                                new InterstitialAdListener2(this.position, adapter.context, this.item, this.holder));
                        com.ironsource.mediationsdk.IronSource.loadInterstitial();
                        return;
                    }
                    this.holder.playEpisode(this.item, this.position, adapter.context);
                });
    }
}
