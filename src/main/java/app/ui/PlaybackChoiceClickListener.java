/*
 * Click handler for playback-choice dialogs whose mode chooses both the owner type and the action.
 * Modes 0 to 2 and the default start or cast a source directly. Modes 3 and 4 read the rewarded-ad
 * network name from settings, show that network's ad, and register a network-specific listener
 * that is given the movie and the user's choice. Owner, value and data are untyped and cast per
 * mode, so a mismatched combination throws ClassCastException. Direct branches hide the dialog,
 * while the ad branches dismiss it as soon as the ad calls have been made.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import callbacks.AdEventCallback;
import app.quality.QualityOption;
import loaders.StreamLoader;
import app.media.AdSource;
import app.media.AnimeDetails;
import model.Movie;
import player.FirstSourceCallback;
import search.AdMobContentCallback;
import search.AppnextClickedCallback;
import search.AppnextClosedCallback;
import search.AppnextErrorCallback;
import search.AppnextLoadedCallback;
import search.AppnextOpenedCallback;
import search.AppodealRewardCallbacks;
import app.ui.search.CastSessionHandler;
import app.ui.search.CastSessionHandler.CastSessionListener;
import search.FacebookAdListener;
import search.IronSourceRewardListener;
import app.ui.search.RewardedAdListener;
import search.UnityLoadListener;
import search.VungleAdLoadCallback;
import search.VunglePlayCallback;
import app.ads.AdErrorLogger;
import app.ads.AdMobFullScreenCallback;
import series.AppnextCloseListener;
import app.ads.AppodealFinishListener;
import app.ads.FacebookInterstitialListener;
import app.ads.MaxRewardListener;
import app.ads.RewardedVideoAdListener;
import app.ads.UnityShowListener;
import app.ads.VungleLoadListener;
import app.ads.VunglePlaybackListener;
import sources.SourceList;
import streams.StreamGroup;
import app.util.ViewUtils;

public final class PlaybackChoiceClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * value is a quality string in modes 0, 2 and 3, an ArrayList of QualityOption in mode 1 and
     * the default, and an AnimeDetails in mode 4. data is a Movie in every mode except the
     * default, where it is a SourceList.
     */
    public final Object owner, value, data;
    public final Dialog dialog;

    /**
     * General constructor; the caller supplies the mode, and the three values are cast only when
     * onClick runs.
     */
    public PlaybackChoiceClickListener(Object owner, Object value, Object data, Dialog dialog, int mode) {
        this.mode = mode;  this.owner = owner;  this.value = value;  this.data = data;  this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                RewardedAdManager.RewardAdListener a1 = (RewardedAdManager.RewardAdListener) owner; String quality = (String) value; Movie item = (Movie) data;
                // Mode 0 passes the quality string itself as the url argument of playSource, with
                // the first source of the movie's first video group.
                RewardedAdManager rah = a1.this$0; ViewUtils.playSource(rah.context, quality, (AdSource) ((StreamGroup) item.getVideos().get(0)).getSources().get(0), rah.appContext); dialog.hide();
                return;
            }
            case 1: {
                RewardedAdManager.RewardAdListener.LinksCallback a = (RewardedAdManager.RewardAdListener.LinksCallback) owner; ArrayList a1 = (ArrayList) value; Movie item = (Movie) data;
                RewardedAdManager.RewardAdListener casting = a.this$1;
                // Mode 1 uses only the first QualityOption's url, and streams the first source of
                // the first video group.
                ViewUtils.streamSource(casting.this$0.context, ((QualityOption) a1.get(0)).url, (AdSource) ((StreamGroup) item.getVideos().get(0)).getSources().get(0), casting.this$0.appContext); dialog.hide();
                return;
            }
            case 2: {
                MovieDetailsActivity a = (MovieDetailsActivity) owner; String a1 = (String) value; Movie item = (Movie) data;
                // Mode 2 launches the movie from the detail activity itself, with the quality
                // string as the last argument.
                ViewUtils.startMovie(a, item, a.appContext, a1); dialog.hide();
                return;
            }
            case 3: {
                CastSessionListener castSessionListener = (CastSessionListener) owner;
                Movie movieItem = (Movie) data;
                String quality = (String) value;
                CastSessionHandler castSessionHandler = castSessionListener.this$0;
                // The configured name is compared with string resources in a fixed order. A null
                // or unmatched name shows no ad, but still reaches the dismiss below.
                String admob = castSessionHandler.appContext.getSettings().getRewardedAdNetwork();
                if (castSessionHandler.context.getString(R.string.applovin).equals(admob)) {
                    // AppLovin MAX path: the ad is shown only if isReady is true, otherwise a
                    // toast is shown. The listener carrying the movie, owner and quality is set
                    // afterwards in both cases.
                    if (castSessionHandler.maxRewardedAd.isReady()) {
                        castSessionHandler.maxRewardedAd.showAd();
                    } else {
                        Toast.makeText(castSessionHandler.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    }
                    castSessionHandler.maxRewardedAd.setListener(new RewardedAdListener(movieItem, castSessionListener, quality));
                } else if (castSessionHandler.context.getString(R.string.vungle).equals(admob)) {
                    // Vungle path: loadAd and playAd run back to back with the same placement id,
                    // and playAd does not wait for the load callback. Only the play callback gets
                    // the movie, owner and quality.
                    Vungle.loadAd(castSessionHandler.appContext.getSettings().getVungleRewardPlacementId(), new VungleAdLoadCallback());
                    Vungle.playAd(castSessionHandler.appContext.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayCallback(movieItem, castSessionListener, quality));
                } else if (castSessionHandler.context.getString(R.string.ironsource).equals(admob)) {
                    // The IronSource rewarded listener is registered after showRewardedVideo has
                    // already been called.
                    IronSource.showRewardedVideo(castSessionHandler.appContext.getSettings().getIronSourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(movieItem, castSessionListener, quality));
                } else if (castSessionHandler.context.getString(R.string.appnext).equals(admob)) {
                    // Appnext path: a new RewardedVideo is created on every click, and loadAd and
                    // showAd run before any callback is attached. Only the close callback gets the
                    // owner, ad, quality and movie; the error callback gets just the owner.
                    RewardedVideo mIronSourceRewardedAd = new RewardedVideo(castSessionHandler.context, castSessionHandler.appContext.getSettings().getAppnextPlacementId());
                    mIronSourceRewardedAd.loadAd();
                    mIronSourceRewardedAd.showAd();
                    mIronSourceRewardedAd.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
                    mIronSourceRewardedAd.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
                    mIronSourceRewardedAd.setOnAdClickedCallback(new AppnextClickedCallback(0));
                    mIronSourceRewardedAd.setOnAdClosedCallback(new AppnextClosedCallback(castSessionListener, mIronSourceRewardedAd, quality, movieItem));
                    mIronSourceRewardedAd.setOnAdErrorCallback(new AppnextErrorCallback(castSessionListener));
                    mIronSourceRewardedAd.setOnVideoEndedCallback(new AdEventCallback(18));
                } else if (castSessionHandler.context.getString(R.string.unityads).equals(admob)) {
                    // Unity path: this branch makes no show call and only loads the ad. The load
                    // listener is given the movie, owner and quality.
                    UnityAds.load(castSessionHandler.appContext.getSettings().getUnityRewardPlacementId(), new UnityLoadListener(movieItem, castSessionListener, quality));
                } else if (castSessionHandler.context.getString(R.string.admob).equals(admob)) {
                    RewardedAd mRewardedAd = castSessionHandler.rewardedAd;
                    // AdMob path: the handler's rewardedAd field holds the ad. When it is null
                    // only a toast is shown.
                    if (mRewardedAd == null) {
                        Toast.makeText(castSessionHandler.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        mRewardedAd.setFullScreenContentCallback(new AdMobContentCallback(castSessionListener));
                        // show needs an activity, so the handler's context is cast to BaseActivity
                        // and must be one at runtime.
                        castSessionHandler.rewardedAd.show((BaseActivity) castSessionHandler.context, new com.applovin.exoplayer2.a.z_2(6, castSessionListener, quality, movieItem));
                    }
                } else if (castSessionHandler.context.getString(R.string.facebook).equals(admob)) {
                    // Facebook path: an interstitial is used instead of a rewarded ad. The ad is
                    // only requested here, and the listener gets the ad instance, owner, quality
                    // and movie.
                    InterstitialAd interstitialAd = new InterstitialAd(castSessionHandler.context, castSessionHandler.appContext.getSettings().getFacebookInterstitialId());
                    InterstitialAdListener interstitialAdListener = new FacebookAdListener(castSessionListener, interstitialAd, quality, movieItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (castSessionHandler.context.getString(R.string.appodeal).equals(admob)) {
                    // Appodeal path: the rewarded callbacks are registered after show has been
                    // called.
                    Appodeal.show((BaseActivity) castSessionHandler.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(movieItem, castSessionListener, quality));
                }
                // dismiss, unlike the hide used elsewhere, runs right after the ad calls,
                // whichever network matched or if none did.
                dialog.dismiss();
                return;
            }
            case 4: {
                // Mode 4 follows mode 3 for the series detail activity: the networks are checked
                // in the same order, and each listener gets the AnimeDetails, movie and activity.
                // Not-ready toasts go through ViewUtils.showToast with the application context.
                SerieDetailsActivity a = (SerieDetailsActivity) owner;
                AnimeDetails list2 = (AnimeDetails) value;
                Movie item = (Movie) data;
                String back = a.appContext.getSettings().getRewardedAdNetwork();
                if (a.getString(R.string.applovin).equals(back)) {
                    if (a.maxRewardedAd.isReady()) {
                        a.maxRewardedAd.showAd();
                    } else {
                        ViewUtils.showToast(a.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    }
                    a.maxRewardedAd.setListener(new MaxRewardListener(list2, item, a));
                } else if (a.getString(R.string.vungle).equals(back)) {
                    // Like mode 3, load and play are issued together without waiting for the load
                    // callback.
                    Vungle.loadAd(a.appContext.getSettings().getVungleRewardPlacementId(), new VungleLoadListener());
                    Vungle.playAd(a.appContext.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlaybackListener(list2, item, a));
                } else if (a.getString(R.string.ironsource).equals(back)) {
                    IronSource.showRewardedVideo(a.appContext.getSettings().getIronSourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new RewardedVideoAdListener(list2, item, a));
                } else if (a.getString(R.string.appnext).equals(back)) {
                    RewardedVideo mIronSourceRewardedAd = new RewardedVideo(a, a.appContext.getSettings().getAppnextPlacementId());
                    mIronSourceRewardedAd.loadAd();
                    mIronSourceRewardedAd.showAd();
                    mIronSourceRewardedAd.setOnAdLoadedCallback(new AppnextLoadedCallback(1));
                    mIronSourceRewardedAd.setOnAdOpenedCallback(new AppnextOpenedCallback(1));
                    mIronSourceRewardedAd.setOnAdClickedCallback(new AppnextClickedCallback(1));
                    mIronSourceRewardedAd.setOnAdClosedCallback(new AppnextCloseListener(list2, item, a));
                    mIronSourceRewardedAd.setOnAdErrorCallback(new AdErrorLogger());
                    mIronSourceRewardedAd.setOnVideoEndedCallback(new AdEventCallback(19));
                } else if (a.getString(R.string.unityads).equals(back)) {
                    // Unlike mode 3, the Unity branch here calls show directly, with the activity,
                    // and makes no separate load call.
                    UnityAds.show(a, a.appContext.getSettings().getUnityRewardPlacementId(), new UnityShowListener(list2, item, a));
                } else if (a.getString(R.string.admob).equals(back)) {
                    if (a.rewardedAd == null) {
                        ViewUtils.showToast(a.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        // The activity itself supplies both the full-screen callback owner and the
                        // activity argument of show.
                        a.rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(a));
                        a.rewardedAd.show(a, new com.appodeal.ads.adapters.mytarget.native_ad.c_2(4, a, list2, item));
                    }
                } else if (a.getString(R.string.facebook).equals(back)) {
                    InterstitialAd interstitialAd = new InterstitialAd(a, a.appContext.getSettings().getFacebookInterstitialId());
                    InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(a, interstitialAd, list2, item);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (a.getString(R.string.appodeal).equals(back)) {
                    Appodeal.show(a, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealFinishListener(list2, item, a));
                }
                dialog.dismiss();
                return;
            }
            default: {
                FirstSourceCallback callback = (FirstSourceCallback) owner; ArrayList d = (ArrayList) value; SourceList item = (SourceList) data;
                StreamLoader loader = callback.loader;
                // The default branch reaches its context through loader.this$1.this$0. It casts
                // the first QualityOption url together with the SourceList's first source.
                ViewUtils.castSource(loader.this$1.this$0.context, ((QualityOption) d.get(0)).url, (AdSource) item.getSources().get(0), loader.this$1.this$0.appContext);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Constructor fixed to mode 3, taking a CastSessionListener owner, a movie and a quality
     * string in a different order from the general constructor.
     */
    public PlaybackChoiceClickListener(CastSessionListener owner, Movie data, String value, Dialog dialog) {
        this.mode = 3;  this.owner = owner;  this.data = data;  this.value = value;  this.dialog = dialog;
    }
}
