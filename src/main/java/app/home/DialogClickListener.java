/*
 * Routes a click to one of several actions, chosen by the kind fixed at construction. For each
 * kind, owner, item and extra are cast to different types, so the constructor arguments must match
 * the kind or a ClassCastException is thrown on click. Kind 0 cancels a subscription. Kinds 1, 2
 * and 4 open media or a stream link and then hide their dialog. Kind 3 rebinds a play button. Any
 * other kind shows a rewarded ad and then dismisses its dialog.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.auth.UserAuth;
import media.MediaItem2;
import app.media.AnimeDetails;
import app.player.stream.AdmobContentCallback;
import app.player.stream.AppLovinRewardListener;
import app.player.stream.AppodealRewardCallbacks;
import app.player.stream.FacebookAdListener;
import app.player.stream.IronSourceRewardListener;
import app.player.stream.ListFragment;
import app.player.stream.UnityLoadListener;
import ads.VungleLoadCallback;
import app.player.stream.VunglePlayCallback;
import core.AppContext;
import app.ui.AdLoadedRouter;
import app.ui.IndexedAdClickListener;
import app.ui.IndexedAdOpenedListener;
import app.ui.QualitySelectObserver;
import app.util.ViewUtils;
import ads.AdClosedHandler;
import ads.AdErrorHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 4 each have their own branch, and every
     * other value goes to the rewarded-ad branch.
     */
    public final int kind;

    /**
     * Third constructor argument. It is a Dialog for every kind except 3, where it is a second
     * String.
     */
    public final Object extra;

    /**
     * Payload for the action. Depending on kind it is a UserAuth, a MediaItem2, a String or an
     * AnimeDetails.
     */
    public final Object item;

    /**
     * The object the action runs against, such as the subscription host, an activity or a view
     * holder.
     */
    public final Object owner;


    public DialogClickListener(int kind, Object owner, Object item, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SubscriptionDialogHost subscriptionDialogHost = (SubscriptionDialogHost) this.owner;
                UserAuth userAuth = (UserAuth) item;
                Dialog dialog = (Dialog) extra;
                subscriptionDialogHost.getClass();
                // The payment method picks the cancel call and its observer: "paypal" and any
                // other value, including null or empty, call cancelSubscription, while "stripe"
                // calls cancelStripeSubscription. The request runs on the io scheduler and its
                // result is delivered on the main thread.
                if (userAuth.getPaymentMethod() != null && !userAuth.getPaymentMethod().isEmpty() && userAuth.getPaymentMethod().equals("paypal")) {
                    subscriptionDialogHost.homeFragment.authRepository.requestInterface.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver(subscriptionDialogHost));
                } else if (userAuth.getPaymentMethod() != null && !userAuth.getPaymentMethod().isEmpty() && userAuth.getPaymentMethod().equals("stripe")) {
                    subscriptionDialogHost.homeFragment.authRepository.requestInterface.cancelStripeSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver2(subscriptionDialogHost));
                } else {
                    subscriptionDialogHost.homeFragment.authRepository.requestInterface.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver3(subscriptionDialogHost));
                }
                // The dialog closes right after the request is subscribed, without waiting for the
                // cancellation result.
                dialog.dismiss();
                return;
            case 1:
                QualitySelectObserver qualitySelectObserver = (QualitySelectObserver) this.owner;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                Dialog dialog2 = (Dialog) extra;
                // The context and media details come from the view holder's enclosing object
                // rather than from the dialog.
                ViewUtils.openMediaPlayer(qualitySelectObserver.viewHolder.outer.context, mediaItem2.getLink(), mediaItem2, qualitySelectObserver.viewHolder.outer.mediaDetails);
                // hide() keeps the dialog object alive, unlike the dismiss() used by kind 0 and
                // the rewarded-ad branch.
                dialog2.hide();
                return;
            case 2:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.owner;
                MediaItem2 mediaItem22 = (MediaItem2) this.item;
                Dialog dialog3 = (Dialog) extra;
                episodeDetailsActivity.getClass();
                // Same as kind 1, except the activity itself supplies the context and the media
                // details.
                ViewUtils.openMediaPlayer(episodeDetailsActivity, mediaItem22.getLink(), mediaItem22, episodeDetailsActivity.mediaDetails);
                dialog3.hide();
                return;
            case 3:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                String str = (String) this.item;
                String str2 = (String) this.extra;
                // Nothing is opened on this click. It only replaces the play button's listener
                // with one built from the activity and both strings, so the next tap on that
                // button takes effect.
                streamingetailsActivity.binding.playButton.setOnClickListener(new com.paypal.pyplcheckout.addressbook.view.fragments.c_2(4, streamingetailsActivity, str, str2));
                return;
            case 4:
                StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity) this.owner;
                String str3 = (String) this.item;
                Dialog dialog4 = (Dialog) extra;
                // The item string is passed as the link, and the last argument is always null
                // here.
                ViewUtils.openStreamLink(streamingetailsActivity2, str3, streamingetailsActivity2.mediaDetails, null);
                dialog4.hide();
                return;
            default:
                // Shows a rewarded ad from the network selected in the settings
                ListFragment.ActivityTagHolderAlt activityTagHolderAlt = (ListFragment.ActivityTagHolderAlt) this.owner;
                AnimeDetails animeDetails = (AnimeDetails) this.item;
                Dialog dialog5 = (Dialog) this.extra;
                ListFragment listFragment = activityTagHolderAlt.outer;
                // The configured network name is compared in turn with each network's string
                // resource, and the first match wins. If nothing matches, no ad is requested, but
                // the dialog is still dismissed.
                String rewardedNetwork = listFragment.appContext.getSettings().getDefaultRewardedNetwork();
                Context context = listFragment.context;
                if (context.getString(R.string.applovin).equals(rewardedNetwork)) {
                    // When the AppLovin ad is not ready, only a toast appears. The reward listener
                    // is attached in either case.
                    if (listFragment.appLovinRewardedAd.isReady()) {
                        listFragment.appLovinRewardedAd.showAd();
                    } else {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    }
                    listFragment.appLovinRewardedAd.setListener(new AppLovinRewardListener(activityTagHolderAlt, animeDetails));
                } else {
                    boolean equals = context.getString(R.string.vungle).equals(rewardedNetwork);
                    AppContext appContext = listFragment.appContext;
                    if (equals) {
                        // The placement is loaded and then played right away in the same click,
                        // and the play callback gets the holder and the anime details.
                        Vungle.loadAd(appContext.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
                        Vungle.playAd(appContext.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayCallback(activityTagHolderAlt, animeDetails));
                    } else if (context.getString(R.string.ironsource).equals(rewardedNetwork)) {
                        IronSource.showRewardedVideo(appContext.getSettings().getIronSourceRewardPlacementId());
                        IronSource.setRewardedVideoListener(new IronSourceRewardListener(activityTagHolderAlt, animeDetails));
                    } else if (context.getString(R.string.appnext).equals(rewardedNetwork)) {
                        listFragment.appnextRewardedVideo.showAd();
                        listFragment.appnextRewardedVideo.setOnAdLoadedCallback(new AdLoadedRouter(5));
                        listFragment.appnextRewardedVideo.setOnAdOpenedCallback(new IndexedAdOpenedListener(5));
                        listFragment.appnextRewardedVideo.setOnAdClickedCallback(new IndexedAdClickListener(5));
                        listFragment.appnextRewardedVideo.setOnAdClosedCallback(new AdClosedHandler(activityTagHolderAlt, animeDetails, 1));
                        listFragment.appnextRewardedVideo.setOnAdErrorCallback(new AdErrorHandler(2));
                        listFragment.appnextRewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.g0_2(20));
                    } else if (context.getString(R.string.unityads).equals(rewardedNetwork)) {
                        // This branch only loads the placement. What follows is left to the load
                        // listener, which receives the holder and the details.
                        UnityAds.load(appContext.getSettings().getUnityRewardPlacementId(), new UnityLoadListener(activityTagHolderAlt, animeDetails));
                    } else if (context.getString(R.string.admob).equals(rewardedNetwork)) {
                        RewardedAd rewardedAd = listFragment.admobRewardedAd;
                        // A null AdMob ad means none is available, so only a toast is shown.
                        if (rewardedAd == null) {
                            Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(activityTagHolderAlt));
                            listFragment.admobRewardedAd.show((BaseActivity) context, new com.applovin.exoplayer2.a.d0_2(8, activityTagHolderAlt, animeDetails));
                        }
                    } else if (context.getString(R.string.facebook).equals(rewardedNetwork)) {
                        // A new ad instance is created and loaded on every click, and the listener
                        // is given that instance along with the holder and the details.
                        InterstitialAd interstitialAd = new InterstitialAd(context, appContext.getSettings().getFacebookRewardId());
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(activityTagHolderAlt, interstitialAd, animeDetails)).build());
                    } else if (context.getString(R.string.appodeal).equals(rewardedNetwork)) {
                        Appodeal.show((BaseActivity) context, 128);
                        Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(activityTagHolderAlt, animeDetails));
                    }
                }
                // Runs after every branch, including when the ad was not ready, so the dialog
                // never stays open after this click.
                dialog5.dismiss();
                return;
        }
    }
}
