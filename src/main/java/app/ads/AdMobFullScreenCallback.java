/*
 * Clears the series details activity's stored interstitial once AdMob reports it dismissed or
 * failed to show. Only a dismissal also hands control back through onInterstitialDismissed, and
 * the shown event does nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {

    public final SerieDetailsActivity activity;


    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first, so onInterstitialDismissed already sees no stored ad.
        this.activity.interstitialAd = null;
        this.activity.onInterstitialDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    public AdMobFullScreenCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
