/*
 * Routes a click on a dialog control to one of several actions chosen by caseId, casting the four
 * untyped reference fields to the types that case expects. Most cases start playback through
 * ViewUtils, using either a given link or the URL of the first quality option, and then close the
 * dialog. Case 1 reads the rewarded-ad network from the settings and shows or loads that network's
 * ad, with a listener that carries the movie and text forward. Case 5 posts a comment on a
 * background thread and handles the result on the main thread. Callers must pass objects that
 * match the chosen caseId, or the click fails with a ClassCastException.
 */
package app.listeners;

import android.view.View;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ViewUtils;

public final class DialogClickHandler implements android.view.View.OnClickListener {

  // Selects which of the click actions in onClick this listener runs.
  public final int caseId;
  /**
   * The real types of these holders depend on caseId. In case 5, for example, text is an EditText,
   * extra is the Integer position and dialog is a RecyclerView rather than a Dialog.
   */
  public final java.lang.Object owner;
  public final java.lang.Object text;
  public final java.lang.Object extra;
  public final android.view.KeyEvent.Callback dialog;

  /**
   * This is the general constructor. Its last argument decides which branch onClick takes.
   */
  public DialogClickHandler(java.lang.Object owner, java.lang.Object text, java.lang.Object extra, android.view.KeyEvent.Callback dialog, int caseId) {
    this.caseId = caseId;
    this.owner = owner;
    this.text = text;
    this.extra = extra;
    this.dialog = dialog;
  }
  @Override
  public final void onClick(android.view.View view) {
    int actionId = caseId;
    android.view.KeyEvent.Callback dialogRef = dialog;
    java.lang.Object extraRef = extra;
    java.lang.Object textRef = text;
    java.lang.Object ownerRef = owner;
    switch (actionId) {
      case 0: {
        app.listeners.StreamFragment fragment = (app.listeners.StreamFragment)ownerRef;
        java.lang.String text = (java.lang.String)textRef;
        app.media.AdSource item = (app.media.AdSource)extraRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // Starts the stream with the fragment's context, playback helper and settings, and passes
        // true as the final flag. Unlike most other cases, this one dismisses the dialog instead
        // of hiding it.
        ViewUtils.startStream(fragment.context, text,
            fragment.playbackHelper,
            fragment.settingsManager, item, true);
        dialog.dismiss();
        break;
      }
      case 1: {
        app.ui.RewardedAdManager.RewardAdListener rewardListener = (app.ui.RewardedAdManager.RewardAdListener)ownerRef;
        model.Movie item = (model.Movie)extraRef;
        java.lang.String text = (java.lang.String)textRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // The loading toast appears before any network check, so it shows even when no configured
        // network matches.
        android.widget.Toast.makeText(rewardListener.outer.context, com.sellevan.R.string.loading_rewards, android.widget.Toast.LENGTH_SHORT).show();
        final java.lang.String adNetwork = rewardListener.outer.settingsManager.getSettings().getRewardedAdNetwork();
        // The network is chosen by comparing the settings value with localized name strings. Only
        // an exact match selects a branch, and with no match nothing is shown.
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.applovin).equals(adNetwork)) {
          app.ui.RewardedAdManager manager = rewardListener.outer;
          // This branch relies on an ad that was loaded earlier. If it isn't ready, only a toast
          // appears, but the listener below is attached either way.
          if (manager.maxRewardedAd.isReady()) {
            manager.maxRewardedAd.showAd();
          } else {
            android.widget.Toast.makeText(manager.context, "The rewarded ad wasn't ready yet", android.widget.Toast.LENGTH_SHORT).show();
          }
          // The listener receives the movie, this listener's item callbacks and the text, so the
          // reward outcome can act on the same item.
          manager.maxRewardedAd.setListener(new app.ui.RewardedMediaDispatcher(item, rewardListener.asItemCallbacks(), (java.lang.String)textRef));
        } else     
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.vungle).equals(adNetwork)) {
          // This network loads its ad when the click happens. The load callback gets the movie,
          // the listener and the text, so work can continue after loading.
          com.vungle.warren.Vungle.loadAd(rewardListener.outer.settingsManager.getSettings().getVungleRewardPlacementId(), new com.vungle.warren.AdConfig(), new app.ui.VungleLoadCallback(item, rewardListener, (java.lang.String)textRef));
        } else     
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.ironsource).equals(adNetwork)) {
          com.ironsource.mediationsdk.IronSource.showRewardedVideo(rewardListener.outer.settingsManager.getSettings().getIronsourceRewardPlacementName());
          com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(new app.ui.LevelPlayRewardListener(item, rewardListener, (java.lang.String)textRef));
        } else     
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.appnext).equals(adNetwork)) {
          com.appnext.ads.fullscreen.RewardedVideo rewardedVideo = new com.appnext.ads.fullscreen.RewardedVideo(((app.ui.RewardedAdManager) rewardListener.outer).context, rewardListener.outer.settingsManager.getSettings().getAppnextPlacementId());
          rewardedVideo.loadAd();
          rewardedVideo.showAd();
          rewardedVideo.setOnAdLoadedCallback(new app.ui.AdLoadedRouter(0));
          rewardedVideo.setOnAdOpenedCallback(new app.player.listeners.AdOpenedListener(0));
          rewardedVideo.setOnAdClickedCallback(new app.ui.IndexedAdClickListener(0));
          rewardedVideo.setOnAdClosedCallback(new app.ui.AdClosedTypeListener(item, rewardListener, (java.lang.String)textRef));
          rewardedVideo.setOnAdErrorCallback(new app.ui.AdErrorToastListener(rewardListener, 0));
          rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.g0_2(16));
        } else     
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.unityads).equals(adNetwork)) {
          com.unity3d.ads.UnityAds.load(rewardListener.outer.settingsManager.getSettings().getUnityRewardPlacementId(), new app.ui.UnityAdLoadListener3(item, rewardListener, (java.lang.String)textRef));
        } else     
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.admob).equals(adNetwork)) {
          app.ui.RewardedAdManager manager = rewardListener.outer;
          com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = manager.rewardedAd;
          // A null rewardedAd means no ad has been loaded into the manager, so the only result is
          // a toast.
          if (rewardedAd == null) {
            android.widget.Toast.makeText(((app.ui.RewardedAdManager) manager).context, "The rewarded ad wasn't ready yet", android.widget.Toast.LENGTH_SHORT).show();
          } else {
            rewardedAd.setFullScreenContentCallback(new app.ui.FullScreenAdCallback3(rewardListener));
            // show() needs an activity, so the manager's context is cast to BaseActivity. A
            // context of any other type would throw here.
            manager.rewardedAd.show((com.sellevan.ui.base.BaseActivity) ((app.ui.RewardedAdManager) manager).context, new com.appodeal.ads.adapters.mytarget.native_ad.c_2(2, rewardListener, (java.lang.String)textRef, item));
          }
        } else     
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.facebook).equals(adNetwork)) {
          android.content.Context context = rewardListener.outer.context;
          // This branch builds an interstitial from the interstitial ID rather than a rewarded ad.
          // The listener is given the ad instance along with the text and the item.
          com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, rewardListener.outer.settingsManager.getSettings().getFacebookInterstitialId());
          app.ui.InterstitialListener2 listener = new app.ui.InterstitialListener2(rewardListener, interstitialAd, (java.lang.String)textRef, item);
          interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build_2());
        } else     
        if (((app.ui.RewardedAdManager) rewardListener.outer).context.getString(com.sellevan.R.string.appodeal).equals(adNetwork)) {
          // The manager's context is cast to BaseActivity again, because show() takes an activity.
          com.appodeal.ads.Appodeal.show((com.sellevan.ui.base.BaseActivity) ((app.ui.RewardedAdManager) rewardListener.outer).context, 128);
          com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(new app.ui.RewardedVideoListener4(item, rewardListener, (java.lang.String)textRef));
        }
        // The dialog is dismissed after whichever network branch ran, including when none matched.
        dialog.dismiss();
        break;
      }
      case 2: {
        app.ui.QualitySelectionCallback3 qualityCallback = (app.ui.QualitySelectionCallback3)ownerRef;
        java.util.ArrayList listRef = (java.util.ArrayList)textRef;
        model.Movie item = (model.Movie)extraRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // Plays the URL at index 0 of the quality list, together with the first media of the
        // movie's first media group. An empty list or group throws IndexOutOfBoundsException.
        ViewUtils.streamMovie(qualityCallback.owner.outer.context, ((java.util.ArrayList<app.quality.QualityOption>) listRef).get(0).url,
            (app.media.AdSource) ((wc.MediaGroup) item.getMediaGroups().get(0)).getMedia().get(0),
            qualityCallback.owner.outer.settingsManager);
        // hide() rather than dismiss() keeps this dialog instance available to be shown again.
        dialog.hide();
        break;
      }
      case 3: {
        app.ui.RewardedAdManager.RewardAdListener.SourcesCallback sourcesCallback = (app.ui.RewardedAdManager.RewardAdListener.SourcesCallback)ownerRef;
        java.util.ArrayList listRef = (java.util.ArrayList)textRef;
        model.Movie item = (model.Movie)extraRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // Here the movie itself goes to ViewUtils, together with the first quality option's URL.
        ViewUtils.streamMovieFromLink(sourcesCallback.parent.outer.context, item,
            sourcesCallback.parent.outer.settingsManager, ((java.util.ArrayList<app.quality.QualityOption>) listRef).get(0).url);
        dialog.hide();
        break;
      }
      case 4: {
        app.ui.QualitySelectionCallback qualityCallback = (app.ui.QualitySelectionCallback)ownerRef;
        java.util.ArrayList listRef = (java.util.ArrayList)textRef;
        media.MediaItem2 item = (media.MediaItem2)extraRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // Works like case 2, but passes a MediaItem2 and reaches the context through the
        // presenter's outer object.
        ViewUtils.streamMediaItem(qualityCallback.presenter.outer.context, ((java.util.ArrayList<app.quality.QualityOption>) listRef).get(0).url,
            item,
            qualityCallback.presenter.outer.settingsManager);
        dialog.hide();
        break;
      }
      case 5: {
        app.ads.CommentsBinder binder = (app.ads.CommentsBinder)ownerRef;
        android.widget.EditText editText = (android.widget.EditText)textRef;
        java.lang.Integer position = (java.lang.Integer)extraRef;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView)dialogRef;
        android.text.Editable editable = editText.getText();
        app.ads.StreamOptionsScreen callbacks = binder.optionsScreen;
        // TextUtils.isEmpty is true only for null or zero-length text, so text made only of spaces
        // is still posted.
        if (!android.text.TextUtils.isEmpty(editable)) {
          // Sends the comment and the position as a string. subscribeOn(io) keeps the request off
          // the main thread, and observeOn(mainThread) lets the observer update the EditText and
          // RecyclerView it was given.
          callbacks.detailsRepository.apiService
              .addComment(editText.getText().toString(),
                  java.lang.String.valueOf(position)).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new app.ads.CommentPostObserver(binder, editText, position, recyclerView));
        } else {
          android.widget.Toast.makeText(callbacks.context, com.sellevan.R.string.type_to_comment, android.widget.Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 6: {
        app.ads.StreamQualityCallback streamCallback = (app.ads.StreamQualityCallback)ownerRef;
        java.util.ArrayList listRef = (java.util.ArrayList)textRef;
        app.media.AdSource item = (app.media.AdSource)extraRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // Plays the first quality option's URL for the given AdSource. An empty options list
        // throws.
        ViewUtils.streamMedia(streamCallback.screenCallbacks.outer.context, ((java.util.ArrayList<app.quality.QualityOption>) listRef).get(0).url,
            item,
            streamCallback.screenCallbacks.outer.settingsManager);
        dialog.hide();
        break;
      }
      case 7: {
        com.sellevan.ui.streaming.StreamingetailsActivity activity = (com.sellevan.ui.streaming.StreamingetailsActivity)ownerRef;
        java.lang.String text = (java.lang.String)textRef;
        episodes.EpisodeItem episodeItem = (episodes.EpisodeItem)extraRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // The activity itself serves as the context, and the episode item goes straight to
        // ViewUtils.
        ViewUtils.streamEpisode(activity, text, activity.settingsManager, episodeItem);
        dialog.hide();
        break;
      }
      default: {
        // Every caseId other than 0 to 7 lands here. It plays the first media in the comments
        // response, using the first quality option's URL.
        app.player.stream.ListQualityCallback listCallback = (app.player.stream.ListQualityCallback)ownerRef;
        java.util.ArrayList listRef = (java.util.ArrayList)textRef;
        app.responses.CommentsResponse item = (app.responses.CommentsResponse)extraRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        ViewUtils.streamListMedia(listCallback.mediaObserver.parent.outer.context, ((java.util.ArrayList<app.quality.QualityOption>) listRef).get(0).url,
            (app.media.AdSource) item.getMedia().get(0),
            listCallback.mediaObserver.parent.outer.settingsManager);
        dialog.hide();
        break;
      }
    }
  }

  /**
   * Fixes caseId to 1, the rewarded-ad branch. The parameter order differs from the general
   * constructor: extra comes before text, and no case number is passed.
   */
  public DialogClickHandler(app.ui.RewardedAdManager.RewardAdListener owner, model.Movie extra, java.lang.String text, android.app.Dialog dialog) {
    this.caseId = 1;
    this.owner = owner;
    this.extra = extra;
    this.text = text;
    this.dialog = dialog;
  }
}
