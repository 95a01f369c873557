// Stand-in for Audience Network's com.facebook.ads.InterstitialAd (not served by the registries here).
// Callbacks come on the main looper to the listener given in the load config: a load with an empty
// placement id or the id "fail" reports no fill, any other loads; show of a loaded ad reports
// displayed, the impression, then dismissed, and returns true; show with nothing loaded reports an
// error and returns false.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final String placementId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        main.post(() -> {
            InterstitialAdListener current = listener;
            if (placementId == null || placementId.isEmpty() || placementId.equals("fail")) {
                if (current != null) {
                    current.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
                }
                return;
            }
            loaded = true;
            if (current != null) {
                current.onAdLoaded(this);
            }
        });
    }

    public boolean show() {
        boolean wasLoaded = loaded;
        loaded = false;
        main.post(() -> {
            InterstitialAdListener current = listener;
            if (current == null) {
                return;
            }
            if (!wasLoaded) {
                current.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "Ad was shown before it was loaded"));
                return;
            }
            current.onInterstitialDisplayed(this);
            current.onLoggingImpression(this);
            current.onInterstitialDismissed(this);
        });
        return wasLoaded;
    }

    public static class InterstitialLoadAdConfig {

        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public class InterstitialLoadConfigBuilder {

        private InterstitialAdListener adListener;

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(adListener);
        }

        /** The shrunk name of build() that two of the program's call sites use. */
        public InterstitialLoadAdConfig build_2() {
            return build();
        }
    }
}
