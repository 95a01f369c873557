package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.R;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import app.quality.QualityOption;
import core.AppContext;
import managers.AdSettings;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * A list of episodes that can be played or downloaded: free items go through the rewarded ad of
 * the configured network (or the AdMob interstitial), a subscriber's play skips it. The rows are
 * {@link DownloadHolder}s.
 */
public class DownloadScreen extends RewardPresenter {

    /** The user's subscription state, read with c_2.c. */
    public final AdSettings adSettings;
    public final PremiumHandler premiumHandler = new PremiumHandler();
    public InterstitialAd interstitialAd;
    /** The items of the list, as last loaded. */
    public final List<MediaItem2> downloads = new ArrayList<>();
    /** What the list shows. */
    public final ItemsAdapter downloadsAdapter = new ItemsAdapter();

    public DownloadScreen(Context context, AppContext appContext, AdSettings adSettings) {
        super(context, appContext, adSettings);
        this.adSettings = adSettings;
    }

    /** The items the list shows; submit replaces them and redraws the list's view when one is set. */
    public static final class ItemsAdapter {
        public final List<MediaItem2> items = new ArrayList<>();
        public androidx.recyclerview.widget.RecyclerView.Adapter<?> view;

        public void submit(List<MediaItem2> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            if (view != null) {
                view.notifyDataSetChanged();
            }
        }
    }

    /** A subscriber's play: the ads kept for this list are not needed. */
    public final class PremiumHandler {
        public void handle() {
            interstitialAd = null;
            fullScreenAd = null;
        }
    }

    /** One row: plays, resolves or downloads its item once the ad gate let it through. */
    public static class DownloadHolder {
        public static final int CLASS_INIT = 0;
        public static final int TYPE = 0;
        public static final int count = 0;

        public final DownloadScreen screen;
        public final DownloadScreen this$0;
        public final DownloadScreen outer;
        /** The same screen, as the link dialogs of the list name it. */
        public final DownloadScreen fragment;
        /** The same screen, as the player dialog's choices name it. */
        public final DownloadScreen owner;
        private final RewardPresenter.MovieCallbacks player;

        public DownloadHolder(DownloadScreen screen) {
            this.screen = screen;
            this.this$0 = screen;
            this.outer = screen;
            this.fragment = screen;
            this.owner = screen;
            this.player = new RewardPresenter.MovieCallbacks(screen);
        }

        public void playSerie(MediaItem2 item, int position) {
            player.playMedia(item, position);
        }

        public void playAnime(MediaItem2 item) {
            player.playMedia(item, 0);
        }

        public void openMovie(MediaItem2 item) {
            player.playMedia(item, 0);
        }

        public void openEpisode(MediaItem2 item, int position) {
            player.playMedia(item, position);
        }

        public void playEpisode(MediaItem2 item, int position) {
            player.playMedia(item, position);
        }

        public void playMovie(MediaItem2 item) {
            player.playMedia(item, 0);
        }

        public void playMedia(MediaItem2 item) {
            player.playMedia(item, 0);
        }

        /** Shows the loaded rewarded ad; the reward plays item as type says ("serie" or "anime"). */
        public void showRewardedAd(int position, MediaItem2 item, String type) {
            if (screen.fullScreenAd == null || !(screen.activity instanceof Activity)) {
                Toast.makeText(screen.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                return;
            }
            screen.fullScreenAd.show((Activity) screen.activity, new RewardListener(position, item, this, type));
        }

        /** Loads the next AdMob interstitial of the list. */
        public void reloadAd() {
            InterstitialAd.load(screen.context, screen.settingsManager.getSettings().getAdmobInterstitialId(),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            screen.interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            screen.interstitialAd = null;
                        }
                    });
        }

        /** The reward of a download's ad: the episode at position is downloaded. */
        public void onSerieRewarded(MediaItem2 item, int position) {
            downloadEpisode(item, position);
        }

        /** The reward of a download's ad: the movie is downloaded. */
        public void onMovieRewarded(MediaItem2 item) {
            downloadMovie(item);
        }

        public void downloadSerie(MediaItem2 item, int position) {
            downloadEpisode(item, position);
        }

        public void downloadMovie(MediaItem2 item) {
            downloadEpisode(item, 0);
        }

        /** Downloads the item's first video. */
        public void downloadEpisode(MediaItem2 item, int position) {
            List<? extends MediaItem2> videos = item.getVideos();
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(screen.context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
                return;
            }
            startDownload(position, item, videos.get(0).getLink());
        }

        /** The quality picked for the item: its url is downloaded. */
        public void onLinkSelected(int position, MediaItem2 item, String url) {
            startDownload(position, item, url);
        }

        /** Hands url to the app's download engine, saved under the item's name. */
        public void startDownload(int position, MediaItem2 item, String url) {
            ViewUtils.startDownload(screen.context, url, item, null);
        }

        public static void startDownload(DownloadHolder holder, MediaItem2 item, String url) {
            holder.startDownload(0, item, url);
        }

        public static void queueDownload(DownloadHolder holder, MediaItem2 item, String url) {
            holder.startDownload(0, item, url);
        }

        public static void playLink(DownloadHolder holder, MediaItem2 item, String link) {
            holder.player.playStream(0, item, link);
        }

        /** Resolves the item's link first, then plays the first quality it gave. */
        public static void resolveAndPlay(DownloadHolder holder, MediaItem2 item) {
            resolveAndPlay(holder, item, item.getLink());
        }

        /** Resolves link (the item's or one of its videos') first, then plays the first quality it gave. */
        public static void resolveAndPlay(DownloadHolder holder, MediaItem2 item, String link) {
            CastHelper helper = new CastHelper(holder.screen.context);
            helper.callback = new CastHelper.CastHelperCallbacks() {
                @Override
                public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                    if (qualities == null || qualities.isEmpty()) {
                        onError();
                        return;
                    }
                    playLink(holder, item, qualities.get(0).url);
                }

                @Override
                public void onError() {
                    Toast.makeText(holder.screen.context, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            helper.resolve(link);
        }
    }
}
