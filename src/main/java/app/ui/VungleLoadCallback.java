/*
 * Once a Vungle ad has loaded, this plays it and, on the three-argument end event, starts the
 * content fetch named by the type string for the captured Movie. The fetch is a stream link, anime
 * episodes, movie streams or series episodes. The one-argument end event only preloads the next ad
 * through VungleReloadCallback. A load error does nothing, so no content fetch runs when the ad
 * fails to load.
 */
package app.ui;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.Movie;

public final class VungleLoadCallback implements LoadAdCallback {
    public final RewardedAdManager.RewardAdListener owner;
    public final String type;
    public final Movie item;

    public VungleLoadCallback(Movie movie, RewardedAdManager.RewardAdListener rewardAdListener, String str) {
        this.owner = rewardAdListener;
        this.type = str;
        this.item = movie;
    }

    @Override
    public final void onAdLoad(String str) {
        Vungle.playAd(this.owner.manager.appContext.getConfig().getVungleAppId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public final void creativeId(String str) {
            }

            @Override
            public final void onAdClick(String str) {
            }

            @Override
            public final void onAdEnd(String str) {
                // This variant only preloads the next ad; the content fetch runs in the
                // three-argument variant.
                Vungle.loadAd(VungleLoadCallback.this.owner.manager.appContext.getConfig().getVungleAppId(), new VungleReloadCallback());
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
                // type must exactly match one of the four literals; any other value throws
                // IllegalStateException inside the ad callback, and a null type throws
                // NullPointerException from the string switch.
                String str2 = VungleLoadCallback.this.type;
                switch (str2) {
                    case "streaming":
                        VungleLoadCallback.this.owner.getLink(VungleLoadCallback.this.item);
                        break;
                    case "anime":
                        VungleLoadCallback.this.owner.getAnimeEpisodes(VungleLoadCallback.this.item);
                        break;
                    case "movie":
                        VungleLoadCallback.this.owner.getMovieStreams(VungleLoadCallback.this.item);
                        break;
                    case "serie":
                        VungleLoadCallback.this.owner.getEpisodes(VungleLoadCallback.this.item);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + VungleLoadCallback.this.type);
                }
            }
        });
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
