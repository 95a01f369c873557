/*
 * Keeps the activity's rewardedAd field in step with the Google Mobile Ads load result. A loaded
 * ad is stored for a later show, and a failed load sets the field to null, so showing code can
 * test for null.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sellevan.ui.animes.AnimeDetailsActivity;

public final class AnimeAdLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AnimeAdLoadCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
        this.activity.getClass();
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.getClass();
        this.activity.rewardedAd = rewardedAd;
    }
}
