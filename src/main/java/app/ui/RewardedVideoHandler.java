/*
 * Appodeal rewarded-video callback that starts a download after the ad finishes. For type serie it
 * downloads one episode at position through the DownloadHolder; any other type downloads the item
 * as a movie. The other callbacks do nothing, so an ad that fails, expires or closes without
 * finishing starts no download.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final DownloadScreen.DownloadHolder listener;
    public final MediaItem2 item;
    /**
     * Episode position handed to downloadEpisode; it is ignored when a movie is downloaded.
     */
    public final int position;
    public final String type;

    public RewardedVideoHandler(int position, MediaItem2 item, DownloadScreen.DownloadHolder listener, String type) {
        this.listener = listener;
        this.type = type;
        this.item = item;
        this.position = position;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double amount, String currency) {
        // type must be non-null because equals is called on it. The match is case-sensitive, so
        // "Serie" is downloaded as a movie.
        if (this.type.equals("serie")) {
            this.listener.downloadEpisode(this.item, this.position);
        } else {
            this.listener.downloadMovie(this.item);
        }
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean finished) {
    }
}
