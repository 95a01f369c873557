/*
 * Vungle play callback that reports the captured media item as played to the server callback once
 * an ad finishes, then requests the next ad using the app ID from config. Only the three-argument
 * onAdEnd acts. Every other event, including onError, is ignored, so a failed ad never reaches
 * onMediaPlayed.
 */
package app.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class AdPlayCallback implements PlayAdCallback {

    public final ServerAdapter.ServerCallback callback;

    public final MediaItem2 item;

    public AdPlayCallback(ServerAdapter.ServerCallback serverCallback, MediaItem2 mediaItem2) {
        this.callback = serverCallback;
        this.item = mediaItem2;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdEnd(String str, boolean z10, boolean z11) {
        // The item is reported first, and the reload follows; its outcome is dropped by
        // AdReloadCallback.
        this.callback.onMediaPlayed(this.item);
        Vungle.loadAd(this.callback.presenter.appContext.getConfig().getVungleAppId(), new AdReloadCallback());
    }
}
