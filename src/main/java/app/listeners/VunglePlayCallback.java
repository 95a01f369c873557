package app.listeners;

import android.widget.Toast;

import com.sellevan.R;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.AdSource;

/**
 * Vungle play callback. Only the three-argument onAdEnd and onError act; a failed play says the
 * ads are not ready and unlocks nothing.
 */
public final class VunglePlayCallback
implements PlayAdCallback {
    public final AdSource item;
    public final StreamFragment.StreamCallbacks owner;
    public final int position;
    public final boolean rewarded;

    public VunglePlayCallback(StreamFragment.StreamCallbacks streamCallbacks, boolean bl, AdSource adSource, int n) {
        this.owner = streamCallbacks;
        this.rewarded = bl;
        this.item = adSource;
        this.position = n;
    }

    @Override
    public final void creativeId(String string2) {
    }

    @Override
    public final void onAdClick(String string2) {
    }

    @Override
    public final void onAdEnd(String string2) {
    }

    /**
     * When the ad ends, rewarded callers get onRewarded with the position, and others start the
     * stream directly. Either way another ad is loaded for the same placement.
     */
    @Override
    public final void onAdEnd(String string2, boolean bl, boolean bl2) {
        boolean bl3 = this.rewarded;
        AdSource adSource = this.item;
        StreamFragment.StreamCallbacks streamCallbacks = this.owner;
        if (bl3) {
            streamCallbacks.onRewarded(adSource, this.position);
        } else {
            StreamFragment.startStream(streamCallbacks.fragment, adSource);
        }
        Vungle.loadAd(streamCallbacks.fragment.appContext.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void onAdLeftApplication(String string2) {
    }

    @Override
    public final void onAdRewarded(String string2) {
    }

    @Override
    public final void onAdStart(String string2) {
    }

    @Override
    public final void onAdViewed(String string2) {
    }

    @Override
    public final void onError(String string2, VungleException vungleException) {
        Toast.makeText(this.owner.fragment.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
