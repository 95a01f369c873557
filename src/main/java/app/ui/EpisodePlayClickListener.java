/*
 * Decides what a tap on an item in the download screen does: report that no stream exists, play at
 * once, show a rewarded ad first, or say the item is premium-only. Anime items play through
 * playAnime. Every other media type plays through playSerie with the tapped position. Both sides
 * run the same ordered checks on the item's premium flag, the rewarded-ads-to-unlock setting and
 * the value c_2.c returns for the screen's adSettings.
 */
package app.ui;

import android.view.View;

import media.MediaItem2;
import app.util.MessageHelper;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final DownloadScreen.DownloadHolder holder;
    public final MediaItem2 mediaItem;
    public final int position;

    public EpisodePlayClickListener(DownloadScreen.DownloadHolder downloadHolder, MediaItem2 mediaItem2, int i) {
        this.holder = downloadHolder;
        this.mediaItem = mediaItem2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DownloadScreen.DownloadHolder downloadHolder = this.holder;
        MediaItem2 mediaItem2 = this.mediaItem;
        int i = this.position;
        // An empty video list ends the click here, before any premium or ad check runs.
        boolean isEmpty = mediaItem2.getVideos().isEmpty();
        DownloadScreen downloadScreen = downloadHolder.screen;
        if (isEmpty) {
            MessageHelper.showNoStreamAvailable(downloadScreen.context);
        } else if (mediaItem2.getMediaType().equals("anime")) {
            // This is the only branch that runs the premium handler before playback.
            if (mediaItem2.getPremium().intValue() == 1 && android.support.v4.media.c_2.c(downloadScreen.adSettings) == 1) {
                downloadScreen.premiumHandler.handle();
                downloadHolder.playAnime(mediaItem2);
            } else if (downloadScreen.settingsManager.getSettings().getRewardedAdsToUnlock() == 1 && mediaItem2.getPremium().intValue() != 1 && android.support.v4.media.c_2.c(downloadScreen.adSettings) == 0) {
                downloadHolder.showRewardedAd(i, mediaItem2, "anime");
            } else if (downloadScreen.settingsManager.getSettings().getRewardedAdsToUnlock() == 0 && mediaItem2.getPremium().intValue() == 0) {
                downloadHolder.playAnime(mediaItem2);
            } else if (android.support.v4.media.c_2.c(downloadScreen.adSettings) == 1 && mediaItem2.getPremium().intValue() == 0) {
                downloadHolder.playAnime(mediaItem2);
            } else {
                MessageHelper.showPremiumOnly(downloadScreen.context);
            }
        } else if (mediaItem2.getPremium().intValue() == 1 && android.support.v4.media.c_2.c(downloadScreen.adSettings) == 1) {
            downloadScreen.premiumHandler.handle();
            downloadHolder.playSerie(mediaItem2, i);
        } else if (downloadScreen.settingsManager.getSettings().getRewardedAdsToUnlock() == 1 && mediaItem2.getPremium().intValue() != 1 && android.support.v4.media.c_2.c(downloadScreen.adSettings) == 0) {
            downloadHolder.showRewardedAd(i, mediaItem2, "serie");
        } else if (downloadScreen.settingsManager.getSettings().getRewardedAdsToUnlock() == 0 && mediaItem2.getPremium().intValue() == 0) {
            downloadHolder.playSerie(mediaItem2, i);
        } else if (android.support.v4.media.c_2.c(downloadScreen.adSettings) == 1 && mediaItem2.getPremium().intValue() == 0) {
            downloadHolder.playSerie(mediaItem2, i);
        } else {
            MessageHelper.showPremiumOnly(downloadScreen.context);
        }
    }
}
