/*
 * Handles a click in a dialog in one of three ways, chosen by `kind`. Kind 0 plays the video at
 * `index` from a source. Kind 1 starts an interstitial ad from whichever network the settings
 * name, handing the network a listener that carries the player, the response and the position. The
 * default branch plays the episode at `index` from the movie's first season, first source. Kind 1
 * dismisses the dialog, the other branches hide it, and `index` must be valid for the list it
 * selects from.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.UnityAdResultListener;
import com.sellevan.ui.player.activities.VungleAdLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import model.Movie;
import app.player.listeners.AdClickedListener;
import app.player.listeners.AdClosedListener;
import app.player.listeners.AdErrorListener;
import app.player.listeners.AdLoadedListener;
import app.player.listeners.AdMobInterstitialLoadCallback;
import app.player.listeners.AdOpenedListener;
import app.player.listeners.AppLovinAdListener;
import app.player.listeners.AppodealInterstitialListener;
import app.player.listeners.IronSourceInterstitialListener;
import app.responses.CommentsResponse;
import app.seasons.Season;
import app.media.AdSource;
import app.ui.search.CastSessionHandler;
import app.util.ViewUtils;

public final class AdDialogClickListener implements View.OnClickListener {

    /**
     * Picks the branch in `onClick`. Values other than 0 and 1 take the default branch.
     */
    public final int kind;
    /**
     * The holder, player or cast listener that supplies context and settings, depending on `kind`.
     */
    public final Object target;
    /**
     * An `AdSource`, a `CommentsResponse` or a `Movie`, matching `kind` 0, 1 or the default
     * branch.
     */
    public final Object payload;
    /**
     * Position in the selected video or episode list. Kind 1 forwards it to the ad listener
     * instead of reading a list.
     */
    public final int index;
    public final Dialog dialog;

    public AdDialogClickListener(Object target, Object payload, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                StreamFragment.StreamCallbacks holder = (StreamFragment.StreamCallbacks) this.target;
                AdSource source = (AdSource) this.payload;
                StreamFragment adapter = holder.fragment;
                // index must lie within this source's video list, or the click throws
                // IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils.startPlayback(adapter.context, source.getVideos().get(this.index).getLink(), source,
                        adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                CommentsResponse response = (CommentsResponse) this.payload;
                int pos = this.index;

                // The configured network name is compared with each string resource in turn, and
                // only the first match acts. If nothing matches, no ad is requested, but the
                // dialog is still dismissed.
                String adType = player.settingsManager.getSettings().getAdNetwork();

                if (player.getString(R.string.unityads).equals(adType)) {
                    // A missing Unity placement shows a toast and loads nothing.
                    if (player.settingsManager.getSettings().getUnityPlacementId() == null) {
                        ViewUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(
                                player.settingsManager.getSettings().getUnityPlacementId(),
                                new UnityAdResultListener(player, response, pos)
                        );
                    }
                } else if (player.getString(R.string.applovin).equals(adType)) {
                    // AppLovin is used only when its interstitial id is both non-null and
                    // non-empty. Otherwise this branch does nothing.
                    if (player.settingsManager.getSettings().getAppLovinInterstitialId() != null &&
                            !player.settingsManager.getSettings().getAppLovinInterstitialId().isEmpty()) {
                        player.appLovinInterstitialAd.showAd();
                        player.appLovinInterstitialAd.setListener(new AppLovinAdListener(player, response, pos));
                    }
                } else if (player.getString(R.string.vungle).equals(adType)) {
                    // The Vungle placement id is passed without a null check. The result reaches
                    // the player through the load listener.
                    Vungle.loadAd(
                            player.settingsManager.getSettings().getVunglePlacementId(),
                            new VungleAdLoadListener(player, response, pos)
                    );
                } else if (player.getString(R.string.ironsource).equals(adType)) {
                    // IronSource uses global static calls, so the listener set here replaces any
                    // listener set before it.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(
                            new IronSourceInterstitialListener(player, response, pos)
                    );
                } else if (player.getString(R.string.appnext).equals(adType)) {
                    Interstitial interstitialAd = new Interstitial(player,
                            player.settingsManager.getSettings().getAppnextPlacementId());
                    interstitialAd.loadAd();
                    interstitialAd.showAd();

                    // Only the closed callback carries the player, response and position. The
                    // other callbacks are built without them.
                    interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(0));
                    interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(0));
                    interstitialAd.setOnAdClickedCallback(new AdClickedListener(0));
                    interstitialAd.setOnAdClosedCallback(new AdClosedListener(player, response, pos));
                    interstitialAd.setOnAdErrorCallback(new AdErrorListener());
                } else if (player.getString(R.string.admob).equals(adType)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Loading is asynchronous. The ad arrives later in the callback, after this
                    // method has already dismissed the dialog.
                    InterstitialAd.load(
                            player,
                            player.settingsManager.getSettings().getAdMobInterstitialId(),
                            adRequest,
                            new AdMobInterstitialLoadCallback(player, response, pos)
                    );
                } else if (player.getString(R.string.appodeal).equals(adType)) {
                    Appodeal.show(player, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(
                            new AppodealInterstitialListener(player, response, pos)
                    );
                }

                // Runs for every ad network, and also when no network matched.
                this.dialog.dismiss();
                break;
            }
            default: {
                CastSessionHandler.CastSessionListener listener = (CastSessionHandler.CastSessionListener) this.target;
                Movie movie = (Movie) this.payload;
                CastSessionHandler handler = listener.this$0;
                ViewUtils.startPlayback(handler.context,
                        ((AdSource) ((Season) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(this.index).getLink(),
                        (AdSource) ((Season) movie.getSeasons().get(0)).getSources().get(0), handler.settingsManager);
                this.dialog.hide();
                return;
            }
        }
    }
}
