/*
 * Dispatches a click to one of nine handlers picked by an integer action id, using three Object
 * slots (owner, data, dialog) that each case casts back to its own types. The single constructor
 * stores the values without checks, so callers must pair each action id with matching objects or
 * the casts throw ClassCastException. The cases start anime playback under premium and watch-ads
 * rules and submit edited text with the user's name. They also play an episode or a live stream,
 * and run a watchlist-entry task on an I/O thread. Others show a rewarded ad from the configured
 * network or request a subscription by payment method. Six of the nine cases hide or dismiss the
 * passed dialog right away.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.e_2;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.listeners.ActionClickListener3;
import app.listeners.SimpleDismissClickListener;

import app.home.Constants;
import home.DialogResultObserver;

import payments.PaymentDetails;

import app.listeners.EpisodeListAdapter;
import app.ui.IndexedAdClickListener;
import episodes.LinkStreamHandler;
import app.ui.QualitySelectObserver;
import app.ui.ServerAdapter;

import controllers.PlayerAdController;

import subscription.PaypalSubscriptionObserver;
import subscription.StripeSubscriptionObserver;

import tasks.TaskRunnable;

import ads.AdErrorHandler;
import ads.AdmobInterstitialCallback;
import ads.AppnextCloseCallback;
import ads.ApplovinRewardListener;
import ads.AppodealInterstitialListener2;
import ads.FacebookInterstitialListener2;
import ads.IronSourceInterstitialListener3;
import ads.MovieListAdapter;
import ads.UnityLoadListener;
import ads.VungleEmptyLoadListener;
import ads.VunglePlayCallback3;

import app.util.MessageHelper;
import app.util.ViewUtils;

import core.AppContext;
import app.media.AnimeDetails;
import model.Movie;
import app.models.WatchlistEntry;
import media.MediaItem2;
import controller.PlaybackStatusView;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; any value outside 0 to 7 runs the default live-stream case.
     */
    public final int actionId;
    public final Object owner;
    public final Object data;
    /**
     * Not always a Dialog: action 0 stores a ProgressBar here and action 1 an AnimeDetails.
     */
    public final Object dialog;

    // The action id picks which of the merged click handlers runs.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        Object dialogValue = this.dialog;
        Object dataValue = this.data;
        Object ownerValue = this.owner;
        switch (action) {
            case 0:
                // Forwards the text view, the progress bar and the clicked view to DialogMaker.l.
                DialogMaker.l((DialogMaker) ownerValue, (TextView) dataValue, (ProgressBar) dialogValue, view);
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) ownerValue;
                Movie movie = (Movie) dataValue;
                AnimeDetails animeDetails = (AnimeDetails) dialogValue;
                // The branches are tried in order, with the auth value being what c_2.c returns
                // for the auth manager. Premium 1 with auth value 1 resets the ads helper and
                // plays. Premium other than 1 with watch-ads enabled and auth value 0 shows the
                // subscribe dialog. Watch-ads off with premium 0 plays, as does auth value 1 with
                // premium 0. Anything else, such as premium 1 with auth value 0, shows the
                // premium-required message.
                if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(animeDetailsActivity.authManager) == 1) {
                    animeDetailsActivity.adsHelper.reset();
                    animeDetailsActivity.startStream(animeDetails, movie);
                    return;
                } else if (animeDetailsActivity.appContext.getSettings().getWatchAdsEnabled() == 1 && movie.getPremium() != 1 && android.support.v4.media.c_2.c(animeDetailsActivity.authManager) == 0) {
                    // Builds a new subscribe dialog that back presses cannot cancel, so it closes
                    // only through its own buttons.
                    final Dialog dialog = new Dialog(animeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    final WindowManager.LayoutParams layoutParams = e_2.b(0, dialog.getWindow());
                    androidx.appcompat.widget.d_2.j(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the
                    // dialog fills the window from the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The go-pro button gets a listener with action 2, the watch-ads button
                    // receives the details, movie and dialog, and the close button only dismisses.
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.a_2(2, animeDetailsActivity, dialog));
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener3(animeDetailsActivity, animeDetails, movie, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 0));
                    dialog.show();
                    // The prepared layout parameters are applied to the window after show() has
                    // displayed it.
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                } else if (animeDetailsActivity.appContext.getSettings().getWatchAdsEnabled() == 0 && movie.getPremium() == 0) {
                    animeDetailsActivity.startStream(animeDetails, movie);
                    return;
                } else if (android.support.v4.media.c_2.c(animeDetailsActivity.authManager) == 1 && movie.getPremium() == 0) {
                    animeDetailsActivity.startStream(animeDetails, movie);
                    return;
                } else {
                    MessageHelper.showPremiumRequired(animeDetailsActivity);
                    return;
                }
            case 2:
                Constants constants = (Constants) ownerValue;
                EditText editText = (EditText) dataValue;
                Dialog commentDialog = (Dialog) dialogValue;
                editText.getText();
                // Only a non-null Editable is submitted, paired with the current user's name.
                if (editText.getText() != null) {
                    String userName = constants.authManager.getCurrentUser().getName();
                    if (!TextUtils.isEmpty(userName)) {
                        constants.viewModel.submit(userName, editText.getText().toString());
                    } else {
                        // TextUtils.isEmpty is true for a null or empty name, so either case falls
                        // back to the literal "User".
                        constants.viewModel.submit("User", editText.getText().toString());
                    }
                    // Closing the dialog is left to the observer, which receives it; a new
                    // observer bound to the activity's lifecycle is registered on each click.
                    constants.viewModel.result.observe(constants.requireActivity(), new DialogResultObserver(constants, commentDialog, 0));
                    return;
                }
                return;
            case 3:
                QualitySelectObserver qualitySelectObserver = (QualitySelectObserver) ownerValue;
                MediaItem2 mediaItem = (MediaItem2) dataValue;
                Dialog serverDialog = (Dialog) dialogValue;
                app.ui.AdPresenter.AdPresenterTask serverCallback = qualitySelectObserver.holder;
                // Plays the media item's own link, not a quality option picked from a list.
                ViewUtils.playEpisode(serverCallback.outer.context, mediaItem.getLink(), mediaItem, serverCallback.outer.appContext);
                serverDialog.hide();
                return;
            case 4:
                PlayerAdController.EntryViewHolder entryHolder = (PlayerAdController.EntryViewHolder) ownerValue;
                WatchlistEntry watchlistEntry = (WatchlistEntry) dataValue;
                Dialog watchlistDialog = (Dialog) dialogValue;
                // Runs the task on an RxJava I/O thread. Adding the Disposable to the owner's
                // composite lets it be disposed with the owner. The dialog is dismissed without
                // waiting for the task to finish.
                entryHolder.outer.disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new TaskRunnable(9, entryHolder, watchlistEntry)).subscribeOn(Schedulers.io()).subscribe());
                watchlistDialog.dismiss();
                return;
            case 5:
                MovieListAdapter.MovieViewHolder rewardedAdHandler = (MovieListAdapter.MovieViewHolder) ownerValue;
                Movie adMovie = (Movie) dataValue;
                Dialog adDialog = (Dialog) dialogValue;
                MovieListAdapter adsManager = rewardedAdHandler.outer;
                ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                AppContext appContext = adsManager.settings;
                // The configured rewarded-ad network name is compared with string resources in
                // order, and the first match wins. An unmatched name only pauses playback and
                // dismisses the dialog.
                String adNetwork = appContext.getSettings().getRewardedAdNetwork();
                Context context = adsManager.context;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                    // The listener, carrying the view holder and movie, is attached after showAd()
                    // is called.
                    adsManager.applovinAd.showAd();
                    adsManager.applovinAd.setListener(new ApplovinRewardListener(rewardedAdHandler, adMovie));
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatusView()).setControlsVisible(false);
                    // Loads the reward placement with an empty load listener, then plays it with a
                    // callback holding the view holder and movie.
                    Vungle.loadAd(appContext.getSettings().getVungleRewardPlacementId(), new VungleEmptyLoadListener());
                    Vungle.playAd(appContext.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayCallback3(rewardedAdHandler, adMovie));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatusView()).setControlsVisible(false);
                    // Requests an interstitial load and registers the listener that receives its
                    // events, holding the view holder and movie.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener3(rewardedAdHandler, adMovie));
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    // Shows the ad and registers callbacks for loaded, opened, clicked, closed and
                    // error; only the close callback receives the view holder and movie.
                    adsManager.appnextAd.showAd();
                    adsManager.appnextAd.setOnAdLoadedCallback(new LinkStreamHandler(4));
                    adsManager.appnextAd.setOnAdOpenedCallback(new EpisodeListAdapter(4));
                    adsManager.appnextAd.setOnAdClickedCallback(new IndexedAdClickListener(4));
                    adsManager.appnextAd.setOnAdClosedCallback(new AppnextCloseCallback(rewardedAdHandler, adMovie, 0));
                    adsManager.appnextAd.setOnAdErrorCallback(new AdErrorHandler(1));
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatusView()).setControlsVisible(false);
                    // With no reward placement id, a not-ready toast is shown instead of loading
                    // an ad.
                    if (appContext.getSettings().getUnityRewardPlacementId() == null) {
                        ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(appContext.getSettings().getUnityRewardPlacementId(), new UnityLoadListener(adsManager, adMovie));
                    }
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatusView()).setControlsVisible(false);
                    // Loads an interstitial for the configured id with a default AdRequest; the
                    // callback holds the ads manager and movie.
                    InterstitialAd.load(context, appContext.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new AdmobInterstitialCallback(adsManager, adMovie));
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatusView()).setControlsVisible(false);
                    // A new interstitial is created for the configured id and loaded with a
                    // listener that holds it, the ads manager and the movie.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, appContext.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener2(adsManager, interstitialAd, adMovie)).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adsManager.playerHost).pausePlayback();
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlaybackStatusView()).setControlsVisible(false);
                    // Registers interstitial callbacks holding the ads manager and movie.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(adsManager, adMovie));
                }
                // The dialog is dismissed right after the ad request, whichever branch ran.
                adDialog.dismiss();
                return;
            case 6:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) ownerValue;
                MediaItem2 episodeItem = (MediaItem2) dataValue;
                Dialog episodeDialog = (Dialog) dialogValue;
                // Plays the episode item's own link, using the activity as the context.
                ViewUtils.playEpisode(episodeDetailsActivity, episodeItem.getLink(), episodeItem, episodeDetailsActivity.appContext);
                episodeDialog.hide();
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) ownerValue;
                PaymentDetails paymentDetails = (PaymentDetails) dataValue;
                Dialog paymentDialog = (Dialog) dialogValue;
                // A null or empty method matches neither branch, and equals is case-sensitive, so
                // "PayPal" matches nothing. "paypal" and "stripe" each request their subscription
                // on an I/O thread and deliver the result to an observer on the main thread.
                if (paymentDetails.getPaymentMethod() != null && !paymentDetails.getPaymentMethod().isEmpty() && paymentDetails.getPaymentMethod().equals("paypal")) {
                    settingsActivity.viewModel.repository.requestPaypalSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaypalSubscriptionObserver(settingsActivity));
                } else if (paymentDetails.getPaymentMethod() != null && !paymentDetails.getPaymentMethod().isEmpty() && paymentDetails.getPaymentMethod().equals("stripe")) {
                    settingsActivity.viewModel.repository.requestStripeSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StripeSubscriptionObserver(settingsActivity));
                }
                // The dialog is dismissed whether or not a request was started.
                paymentDialog.dismiss();
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) ownerValue;
                String link = (String) dataValue;
                Dialog streamDialog = (Dialog) dialogValue;
                // Plays the passed link as a live stream, together with the activity's current
                // stream and app context.
                ViewUtils.playLiveStream(streamingetailsActivity, link, streamingetailsActivity.currentStream, streamingetailsActivity.appContext);
                streamDialog.hide();
                return;
        }
    }

    /**
     * Stores the four values unchecked; their types are tested only by the casts when onClick
     * runs.
     */
    public DialogActionListener(int actionId, Object owner, Object data, Object dialog) {
        this.actionId = actionId;
        this.owner = owner;
        this.data = data;
        this.dialog = dialog;
    }
}
