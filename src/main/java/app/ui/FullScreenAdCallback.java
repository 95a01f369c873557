/*
 * Follows an interstitial's full-screen lifecycle for the download screen: the screen's stored
 * interstitial is cleared when the ad is dismissed or fails to show. Only a dismissal then asks
 * the holder to load another.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final DownloadScreen.DownloadHolder holder;

    public FullScreenAdCallback(DownloadScreen.DownloadHolder holder){
        this.holder = holder;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After this line the screen holds no interstitial until another is stored, so the shown
        // ad can't be shown again.
        this.holder.screen.interstitialAd = null;
        holder.reloadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad without calling reloadAd, so no new ad is requested from
        // here.
        this.holder.screen.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
