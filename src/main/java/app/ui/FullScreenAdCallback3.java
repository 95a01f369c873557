package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.RewardedAdManager.RewardAdListener;

/**
 * FullScreenContentCallback para RewardAdListener.
 *
 * Al cerrar el anuncio se descarta la referencia al anuncio y se continúa
 * con continueAfterAd(); si falla al mostrarse, solo se descarta la referencia.
 */
public final class FullScreenAdCallback3 extends
        FullScreenContentCallback {
    public final RewardAdListener owner;

    /**
     * The stored ad is cleared before playback continues. A shown rewarded ad is not shown again,
     * so the reference is dropped.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {

        var myRewardListener = owner;
        var devAccount = myRewardListener.outer;
        devAccount.rewardedAd = null;
        myRewardListener.continueAfterAd();
    }

    /**
     * On a show failure only the reference is cleared. continueAfterAd() is not called, so nothing
     * continues from here.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        var myRewardListener = owner;
        var devAccount = myRewardListener.outer;
        devAccount.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public FullScreenAdCallback3(RewardAdListener owner) {

        this.owner = owner;
    }
}
