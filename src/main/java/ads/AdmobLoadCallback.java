/*
 * Waits for an AdMob interstitial requested for a tapped episode row, shows it on the player
 * activity and attaches an AdmobFullScreenCallback that plays the episode after the ad closes. The
 * row, position, episode and context given to the constructor are read back by that full-screen
 * callback through this object.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.media.Episode;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final Episode episode;
    public final EpisodeAdapter.EpisodeHolder owner;
    public final int position;

    public AdmobLoadCallback(int i, Context context, Episode episode, EpisodeAdapter.EpisodeHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load only runs the null check on the adapter, so no episode playback starts
        // from this callback.
        this.owner.outer.getClass();
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.outer.getClass();
        // The context must be the EasyPlexMainPlayer activity, or this cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
