/*
 * Facebook ad listener whose four callbacks all do nothing, for ads whose events need no handling.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class EmptyAdListener implements AdListener {
    public final void onError(Ad ad, AdError adError) {
    }

    public final void onAdLoaded(Ad ad) {
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
