/*
 * Starts playback once the user has earned the reward from a rewarded ad. The stored type string
 * picks the path: "serie" plays the series at the stored position, and any other value, such as
 * "anime", plays the item as anime.
 */
package app.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import media.MediaItem2;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final DownloadScreen.DownloadHolder holder;
    public final String type;
    public final MediaItem2 mediaItem;
    public final int position;

    public RewardListener(int i, MediaItem2 mediaItem2, DownloadScreen.DownloadHolder downloadHolder, String str) {
        this.holder = downloadHolder;
        this.type = str;
        this.mediaItem = mediaItem2;
        this.position = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        DownloadScreen.DownloadHolder downloadHolder = this.holder;
        // type must not be null, since equals is called on it. The comparison is exact, so "Serie"
        // takes the anime path.
        boolean isSerie = this.type.equals("serie");
        MediaItem2 mediaItem2 = this.mediaItem;
        if (isSerie) {
            downloadHolder.playSerie(mediaItem2, this.position);
        } else {
            downloadHolder.playAnime(mediaItem2);
        }
    }
}
