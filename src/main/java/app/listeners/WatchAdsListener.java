/*
 * Shows one of the episode list's interstitial ads when the button is tapped, then closes the
 * dialog and starts the chosen episode's stream. Both ad objects are read from the adapter that
 * owns the holder, and the AppLovin MAX ad is tried before the Appnext one.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;

import ads.EpisodeAdapter;
import app.media.AdSource;

/**
 * The "watch an ad" button of the player's watch-to-unlock dialog: the interstitial the episode
 * list loaded is shown, the dialog closes and the picked episode's stream starts.
 */
public final class WatchAdsListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder holder;
    public final Context context;
    public final AdSource source;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsListener(EpisodeAdapter.EpisodeHolder holder, Context context, AdSource source, int position,
            Dialog dialog, int kind) {
        this.holder = holder;
        this.context = context;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.owner;
        MaxInterstitialAd maxInterstitial = adapter.maxInterstitial;
        Interstitial appnextInterstitial = adapter.appnextInterstitial;
        // A MAX ad is shown only when isReady reports it loaded; otherwise the Appnext ad is shown
        // whenever the adapter holds one, with no readiness check.
        if (maxInterstitial != null && maxInterstitial.isReady()) {
            maxInterstitial.showAd();
        } else if (appnextInterstitial != null) {
            appnextInterstitial.showAd();
        }
        dialog.dismiss();
        // This runs whether or not an ad was shown, right after showAd returns, so the stream does
        // not wait for the ad to close.
        holder.startStream(source, position, context);
    }
}
