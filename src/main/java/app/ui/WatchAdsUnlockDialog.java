package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.sellevan.R;
import com.sellevan.ui.payment.Payment;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.util.MessageHelper;
import core.AppContext;
import managers.AdSettings;
import settings.SettingsResponse;

/**
 * The "watch ads to unlock" offer of a details screen, for a free item and a user without a
 * subscription: watching the rewarded ad (a movie's or a stream's: the settings' rewarded network's;
 * the episode and panel gates: the AdMob rewarded unit of the settings) plays the item once the
 * reward is earned; "go pro" opens the plans screen; close only dismisses. No reward, no play:
 * without an ad to show, a notice says so and nothing plays.
 */
public final class WatchAdsUnlockDialog {

    private WatchAdsUnlockDialog() {
    }

    /** Shows the offer over activity and returns it; play runs after the reward. */
    public static Dialog show(Activity activity, String rewardUnitId, boolean cancelable, Runnable play) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            showRewardedAd(activity, rewardUnitId, play);
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, Payment.class));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /** A movie's or a stream's offer: its watch-ad button shows the ad of the settings' rewarded network. */
    public static Dialog show(Activity activity, SettingsResponse config, boolean cancelable, Runnable play) {
        Dialog dialog = show(activity, config.getAdmobRewardId(), cancelable, play);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            new NetworkAd(activity, config, play).show();
        });
        return dialog;
    }

    /**
     * An episode's or a panel stream's play, in the order of the first commit's movie gate (ItemClickHandler 10):
     * a subscriber plays; a free title plays, or with ads to unlock first offers the ad; a premium one is refused to
     * others.
     */
    public static void gate(Activity activity, AppContext settings, AdSettings account, Integer premium,
            Runnable play) {
        gate(activity, settings, account, premium, play, null);
    }

    /** As above; watch, when given, makes the offer's watch-ad button (a screen's own rewarded networks). */
    public static void gate(Activity activity, AppContext settings, AdSettings account, Integer premium,
            Runnable play, java.util.function.Function<Dialog, android.view.View.OnClickListener> watch) {
        boolean subscriber = account != null && android.support.v4.media.c_2.c(account) == 1;
        boolean locked = premium != null && premium == 1;
        int unlock = settings.getSettings().getWatchAdsToUnlock();
        if (subscriber || (!locked && unlock == 0)) {
            play.run();
        } else if (!locked && unlock == 1) {
            Dialog dialog = show(activity, settings.getSettings().getAdmobRewardId(), true, play);
            if (watch != null) {
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(watch.apply(dialog));
            }
        } else {
            MessageHelper.showPremiumRequired(activity);
        }
    }

    private static void showRewardedAd(Activity activity, String rewardUnitId, Runnable play) {
        Toast.makeText(activity, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
        RewardedAd.load(activity, rewardUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(activity, reward -> play.run());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One rewarded ad of the settings' network, by the network names of the first commit's gates and the units of
     * its movie gate (PlaybackChoiceClickListener 3): loaded, shown once loaded, and play runs once it is over
     * (AppLovin's completed video, Vungle's end, Unity's completed show, IronSource's and Appodeal's reward, Appnext's
     * and Audience Network's closed ad). A network that matches none, or an ad that fails to load or show, plays
     * nothing and says so.
     */
    private static final class NetworkAd implements MaxRewardedAdListener, LoadAdCallback, PlayAdCallback,
            IUnityAdsLoadListener, IUnityAdsShowListener, RewardedVideoListener, RewardedVideoCallbacks,
            InterstitialAdListener {
        private final Activity activity;
        private final SettingsResponse config;
        private final Runnable play;
        private MaxRewardedAd maxRewardedAd;
        private InterstitialAd interstitialAd;
        private boolean shown;
        private boolean over;

        NetworkAd(Activity activity, SettingsResponse config, Runnable play) {
            this.activity = activity;
            this.config = config;
            this.play = play;
        }

        void show() {
            String network = config.getRewardedAdNetwork();
            if (activity.getString(R.string.applovin).equals(network)) {
                maxRewardedAd = MaxRewardedAd.getInstance(config.getApplovinRewardUnitId(), activity);
                maxRewardedAd.setListener(this);
                if (maxRewardedAd.isReady()) {
                    maxRewardedAd.showAd();
                } else {
                    maxRewardedAd.loadAd();
                }
            } else if (activity.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(config.getVungleRewardPlacementId(), this);
            } else if (activity.getString(R.string.appnext).equals(network)) {
                RewardedVideo video = new RewardedVideo(activity, config.getAppnextPlacementId());
                video.setOnAdClosedCallback(this::end);
                video.setOnAdErrorCallback(error -> fail());
                video.loadAd();
                video.showAd();
            } else if (activity.getString(R.string.ironsource).equals(network)) {
                IronSource.setRewardedVideoListener(this);
                IronSource.init(activity, config.getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
                IronSource.showRewardedVideo(config.getIronSourceRewardPlacementName());
            } else if (activity.getString(R.string.unityads).equals(network)) {
                UnityAds.load(config.getUnityRewardPlacementId(), this);
            } else if (activity.getString(R.string.admob).equals(network)) {
                showRewardedAd(activity, config.getAdmobRewardId(), play);
            } else if (activity.getString(R.string.appodeal).equals(network)) {
                Appodeal.setRewardedVideoCallbacks(this);
                Appodeal.initialize(activity, config.getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
            } else if (activity.getString(R.string.facebook).equals(network)) {
                interstitialAd = new InterstitialAd(activity, config.getFacebookInterstitialId());
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
            } else {
                fail();
            }
        }

        /** The ad is over: the item plays, once. */
        private void end() {
            if (!over) {
                over = true;
                play.run();
            }
        }

        /** No ad: says so, once, and plays nothing. */
        private void fail() {
            if (!over) {
                over = true;
                Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // The instance is the unit's, which other screens load too: a load once this ad is over is theirs.
            if (!over) {
                maxRewardedAd.showAd();
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            fail();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            fail();
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            end();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
        }

        @Override
        public void onAdLoad(String placementId) {
            Vungle.playAd(placementId, new AdConfig(), this);
        }

        @Override
        public void onError(String placementId, VungleException exception) {
            fail();
        }

        @Override
        public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
            end();
        }

        @Override
        public void onAdEnd(String placementId) {
        }

        @Override
        public void creativeId(String creativeId) {
        }

        @Override
        public void onAdStart(String placementId) {
        }

        @Override
        public void onAdClick(String placementId) {
        }

        @Override
        public void onAdRewarded(String placementId) {
        }

        @Override
        public void onAdLeftApplication(String placementId) {
        }

        @Override
        public void onAdViewed(String placementId) {
        }

        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            UnityAds.show(activity, placementId, this);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            fail();
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            fail();
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            end();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            end();
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            fail();
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
        }

        @Override
        public void onRewardedVideoAdStarted() {
        }

        @Override
        public void onRewardedVideoAdEnded() {
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }

        @Override public void onRewardedVideoLoaded(boolean isPrecache) {
            if (!shown) {
                shown = true;
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            }
        }

        @Override
        public void onRewardedVideoFailedToLoad() {
            fail();
        }

        @Override
        public void onRewardedVideoShowFailed() {
            fail();
        }

        @Override
        public void onRewardedVideoFinished(double amount, String currency) {
            end();
        }

        @Override
        public void onRewardedVideoShown() {
        }

        @Override
        public void onRewardedVideoClosed(boolean finished) {
        }

        @Override
        public void onRewardedVideoExpired() {
        }

        @Override
        public void onRewardedVideoClicked() {
        }

        @Override
        public void onAdLoaded(Ad ad) {
            interstitialAd.show();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            fail();
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            end();
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
