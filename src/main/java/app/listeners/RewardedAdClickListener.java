/*
 * Starts a rewarded ad when a dialog button is clicked, choosing the network by comparing the
 * configured rewarded network name with each network's string resource in turn and taking the
 * first match. Each branch hands that network a callback built from the same host, rewarded flag,
 * reward and amount, so the reward handling lives in those callbacks rather than here. The dialog
 * is dismissed afterwards whatever branch ran; if no name matches, or the setting is null, no ad
 * starts and only the dismissal happens.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.media.AdSource;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final StreamFragment.StreamCallbacks host;
    /**
     * This field, rewarded and rewardAmount are passed through unchanged to whichever network
     * callback is created.
     */
    public final AdSource reward;
    public final int rewardAmount;
    public final boolean rewarded;
    public final Dialog dialog;

    public RewardedAdClickListener(StreamFragment.StreamCallbacks host, AdSource reward, int rewardAmount, boolean rewarded, Dialog dialog) {
        this.host = host;
        this.reward = reward;
        this.rewardAmount = rewardAmount;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamFragment adapter = this.host.adapter;
        // Branches that cast context to Activity require the host's context to be an Activity,
        // else ClassCastException.
        if (adapter.context.getString(R.string.applovin).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(
                    adapter.appContext.getSettings().getApplovinRewardUnitId(),
                    (Activity) adapter.context
            );
            // The instance is stored on the host adapter so it stays reachable after this click
            // returns.
            this.host.adapter.rewardedAd = maxRewardedAd;
            this.host.adapter.rewardedAd.loadAd();
            if (this.host.adapter.rewardedAd.isReady()) {
                this.host.adapter.rewardedAd.showAd();
            } else {
                Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
            maxRewardedAd.setListener(new RewardedVideoListener2(this.host, this.rewarded, this.reward, this.rewardAmount));
        } else if (adapter.context.getString(R.string.vungle).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            Vungle.playAd(adapter.appContext.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(this.host, this.rewarded, this.reward, this.rewardAmount));
        } else if (adapter.context.getString(R.string.appnext).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            adapter.appnextAd.showAd();
            // For Appnext only the close callback acts; the loaded, opened, clicked, error and
            // video-ended callbacks are left empty.
            adapter.appnextAd.setOnAdLoadedCallback((adId, creativeType) -> {
            });
            adapter.appnextAd.setOnAdOpenedCallback(() -> {
            });
            adapter.appnextAd.setOnAdClickedCallback(() -> {
            });
            adapter.appnextAd.setOnAdClosedCallback(new AdClosedListener(this.host, this.rewarded, this.reward, this.rewardAmount));
            adapter.appnextAd.setOnAdErrorCallback(adError -> {
            });
            adapter.appnextAd.setOnVideoEndedCallback(() -> {
            });
        } else if (adapter.context.getString(R.string.ironsource).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            IronSource.showRewardedVideo(adapter.appContext.getSettings().getIronsourceRewardPlacement());
            IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoAdListener(this.host, this.rewarded, this.reward, this.rewardAmount));
        } else if (adapter.context.getString(R.string.unityads).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            // Unity Ads is only asked to load here; the load listener receives the same reward
            // data.
            UnityAds.load(adapter.appContext.getSettings().getUnityRewardPlacementId(), new UnityLoadListener(this.host, this.rewarded, this.reward, this.rewardAmount));
        } else if (adapter.context.getString(R.string.admob).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            // AdMob relies on an ad already loaded into fullScreenAd; when none is present the
            // user sees a toast instead.
            if (adapter.fullScreenAd == null) {
                Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                adapter.fullScreenAd.setFullScreenContentCallback(new FullScreenAdCallback(this.host));
                adapter.fullScreenAd.show((Activity) adapter.context, new AdShowListener(this.host, this.rewarded, this.reward, this.rewardAmount));
            }
        } else if (adapter.context.getString(R.string.appodeal).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            Appodeal.show((Activity) adapter.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishCallback(this.host, this.rewarded, this.reward, this.rewardAmount));
        } else if (adapter.context.getString(R.string.facebook).equals(adapter.appContext.getSettings().getRewardedNetwork())) {
            InterstitialAd ad = new InterstitialAd(adapter.context, adapter.appContext.getSettings().getFacebookAdUnitId());
            // The callback receives the ad itself along with the reward data, and the load request
            // carries it as the ad listener.
            InterstitialAdCallback adCallback = new InterstitialAdCallback(this.host, ad, this.rewarded, this.reward, this.rewardAmount);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(adCallback).build());
        }
        // Dismissal runs after every branch, including the toast paths where no ad was shown.
        this.dialog.dismiss();
    }
}
