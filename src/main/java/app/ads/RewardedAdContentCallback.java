package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * The AdMob rewarded ad of the episode screen: once it is closed (or could not be shown) the
 * screen lets go of it, since a full-screen ad can be shown only once. The reward itself comes
 * through the show call's reward listener.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public RewardedAdContentCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.rewardedAd = null;
    }
}
