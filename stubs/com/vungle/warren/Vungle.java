// Stand-in for Vungle's com.vungle.warren.Vungle (not served by the registries here). Callbacks come
// on the main looper: a load with an empty placement id or the id "fail" reports no ad (NO_SERVE),
// any other loads that placement; playing a loaded placement reports start, viewed, rewarded, then
// the end (both forms of onAdEnd, as the SDK does) and spends the load; playing a placement with no
// loaded ad reports AD_UNABLE_TO_PLAY.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {

    private static final Set<String> LOADED = new HashSet<>();

    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(String placementId, AdConfig adConfig, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty() || placementId.equals("fail")) {
                if (callback != null) {
                    callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
                }
                return;
            }
            LOADED.add(placementId);
            if (callback != null) {
                callback.onAdLoad(placementId);
            }
        });
    }

    public static void playAd(String placementId, AdConfig adConfig, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!LOADED.remove(placementId)) {
                if (callback != null) {
                    callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY));
                }
                return;
            }
            if (callback != null) {
                callback.onAdStart(placementId);
                callback.onAdViewed(placementId);
                callback.onAdRewarded(placementId);
                callback.onAdEnd(placementId, true, false);
                callback.onAdEnd(placementId);
            }
        });
    }
}
