/*
 * Built with a stream owner, a source, a row position and a rewarded flag; when a Vungle ad ends
 * it either reports the reward for that row or starts the stream directly, then asks Vungle to
 * load the configured placement again.
 */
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

    public VunglePlayCallback(StreamFragment.StreamCallbacks streamCallbacks, boolean rewarded, AdSource adSource, int position) {
        this.owner = streamCallbacks;
        this.rewarded = rewarded;
        this.item = adSource;
        this.position = position;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // The completed and isCTAClicked flags are not consulted; only rewarded picks the branch.
        if (this.rewarded) {
            this.owner.onRewarded(this.item, this.position);
        } else {
            StreamFragment.startStream(this.owner.fragment, this.item);
        }
        // The reload runs after either branch, uses the placement id from the settings, and passes
        // a load callback that ignores the result.
        Vungle.loadAd(this.owner.fragment.appContext.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
        // No reload is requested here, unlike in onAdEnd.
        Toast.makeText(this.owner.fragment.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
