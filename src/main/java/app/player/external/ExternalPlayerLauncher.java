package app.player.external;

import app.ui.RewardedAdManager;

/**
 * Opens a media source in an outside player (VLC, MultiActionClickListener action 2). The row it
 * belongs to (holder) gives the screen whose user agent goes with the request.
 */
public final class ExternalPlayerLauncher {
    public final RewardedAdManager.RewardAdListener holder;

    public ExternalPlayerLauncher(RewardedAdManager.RewardAdListener holder) {
        this.holder = holder;
    }
}
