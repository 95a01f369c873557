package app.player.stream;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The AdMob rewarded ad of a history row's unlock dialog: once it is closed (or could not be
 * shown) the list lets go of it, so the next unlock asks for a fresh one. The reward itself comes
 * through the show call's reward listener.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {

    public final ListFragment.ActivityTagHolderAlt holder;

    public AdmobContentCallback(ListFragment.ActivityTagHolderAlt holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.outer.admobRewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        holder.outer.admobRewardedAd = null;
    }
}
