/*
 * Bundles many unrelated callbacks into one object: the constructor stores an integer kind and one
 * target, and each interface method casts the target to the type it expects and forwards to it.
 * Methods shared by several uses (accept, onCastStateChanged, run and the two-argument a) switch
 * on kind, and their default branch takes every value not listed. The other methods ignore kind.
 * Whoever builds an instance must therefore pair each kind with a target of the matching type, or
 * the cast fails with ClassCastException only when the callback fires.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import callbacks.ResultConsumer;

import app.ui.search.CastSessionHandler;

import checks.Preconditions;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.my.target.a4_2;
import com.my.target.a6_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.r0_2;
import com.my.target.r2_2;
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.VmListensToRepoForUserAndCheckoutPayload;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.sellevan.R;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.streaming.StreamingetailsActivity;
import com.sellevan.ui.viewmodels.AnimeViewModel;
import com.sellevan.ui.viewmodels.MovieDetailViewModel;
import com.sellevan.ui.viewmodels.NetworksViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import dialogs.DialogEvents;

import downloads.DeleteDownloadsConsumer;
import downloads.DownloadsFragment;

import ads.EpisodesAdapter;

import functions.FunctionSupport;

import app.home.Constants;

import java.util.Map;
import java.util.Objects;

import logging.Logger;

import observables.IterableObservable;
import observables.MapObservable;
import observables.ToListSingle;

import observers.CallbackSingleObserver;

import org.json.JSONException;

import reactive.SingleStream;

import app.ads.StreamOptionsScreen;

import selection.ItemSelection;
import selection.MutableItemSelection;

import tasks.TaskAction;
import tasks.TaskConsumer;

import webmessage.ReplyProxy;
import webmessage.WebMessage;
import webmessage.WebMessaging;

// Routes each callback to the captured target, chosen by kind.
public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ExtractorsFactory, a4_2.b_2, com.my.target.l_2.b_2, com.my.target.q0_2.a_2, DialogMaker.PositiveClickListener, VmListensToRepoForUserAndCheckoutPayload, ResultConsumer, NativeAd.OnNativeAdLoadedListener, CastStateListener, TaskAction, TaskConsumer, androidx.activity.result.ActivityResultCallback, WebMessaging.MessageListener {
   /**
    * Selects the branch inside the multi-case methods: 9, 17 and 18 in accept, 11 in
    * onCastStateChanged, 12 to 14 in run, 4 in a(o_2, String); any other value reaches the default
    * branch of each of those methods.
    */
   public final int kind;
   /**
    * Held as Object and cast anew in every callback, so one instance can serve any single role; a
    * null here fails wherever the branch calls a method on it.
    */
   public final Object target;

   /**
    * Despite the parameter name, kind 9 receives a DialogEvents.Event, while 17, 18 and the
    * default receive a Throwable.
    */
   public @Override final void accept(Object throwable) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 9:
         DownloadsFragment dialogFragment = (DownloadsFragment)target;
         DialogEvents.Event event = (DialogEvents.Event)throwable;
         // Events from any other dialog tag, or with a null tag, are ignored, so this listener can
         // be shared across dialogs.
         if (event.dialogTag != null && event.dialogTag.equals("delete_downloads_dialog")) {
            DialogFragment deleteDialog = dialogFragment.deleteDialog;
            // With no delete dialog held by the fragment, the event is dropped without touching
            // the action mode.
            if (deleteDialog != null) {
               if (event.type == DialogEvents.Type.POSITIVE_BUTTON_CLICKED) {
                  Dialog dialog = deleteDialog.getDialog();
                  // If the dialog is not present, no deletion runs, but the action mode is still
                  // finished and the fragment is still dismissed below.
                  if (dialog != null) {
                     // The checkbox state is read now, before dismissal, and handed to
                     // DeleteDownloadsConsumer to decide whether files go along with the entries.
                     boolean deleteFiles = ((CheckBox)dialog.findViewById(R.id.delete_with_file)).isChecked();
                     // Copies both the selected and provisional key sets into a new selection
                     // before the action mode is finished below, so the pipeline iterates its own
                     // sets rather than the tracker's.
                     ItemSelection xMap = new MutableItemSelection<>();
                     ItemSelection multiset = dialogFragment.selectionTracker.selection;
                     xMap.selectedKeys.clear();
                     xMap.selectedKeys.addAll(multiset.selectedKeys);
                     xMap.provisionalKeys.clear();
                     xMap.provisionalKeys.addAll(multiset.provisionalKeys);
                     IterableObservable xObserveOn = new IterableObservable<>(xMap);
                     com.applovin.exoplayer2.f0_2 mapper = new com.applovin.exoplayer2.f0_2(15);
                     MapObservable xObserveOn2 = new MapObservable<>(xObserveOn, mapper);
                     Preconditions.requirePositive(16, "capacityHint");
                     // Collects every mapped key into one list and emits it once, so the consumer
                     // receives the whole batch in a single call; an empty selection yields an
                     // empty list.
                     SingleStream observableToSingle = new ToListSingle<>(xObserveOn2);
                     DeleteDownloadsConsumer consumer = new DeleteDownloadsConsumer(dialogFragment, deleteFiles);
                     FunctionSupport.ErrorConsumer onError = FunctionSupport.ON_ERROR_MISSING;
                     CallbackSingleObserver singleSubscriber = new CallbackSingleObserver<>(consumer, onError);
                     observableToSingle.subscribe(singleSubscriber);
                     // Registering the subscriber lets it be disposed together with the fragment's
                     // other subscriptions.
                     dialogFragment.disposables.add(singleSubscriber);
                  }

                  if (dialogFragment.actionMode != null) {
                     dialogFragment.actionMode.finish();
                  }

                  dialogFragment.deleteDialog.dismiss();
               } else if (event.type == DialogEvents.Type.NEGATIVE_BUTTON_CLICKED) {
                  // Only the negative button dismisses without deleting; other event types leave
                  // the dialog open.
                  deleteDialog.dismiss();
               }
            }
         }

         return;
      case 17:
         // Kinds 17 and 18 hand the error to the view model's own static handler instead of
         // logging here.
         AnimeViewModel.b((AnimeViewModel)target, (Throwable)throwable);
         return;
      case 18:
         MovieDetailViewModel.b((MovieDetailViewModel)target, (Throwable)throwable);
         return;
      default:
         NetworksViewModel networkViewModel = (NetworksViewModel)target;
         Throwable throwable2 = (Throwable)throwable;
         // The default branch only logs the error message.
         Logger.tree.error("In onError()%s", throwable2.getMessage());
      }

   }

   /**
    * Cast state 1 is CastState.NO_DEVICES_AVAILABLE, so the overlay is shown for every other
    * state, once a device can be discovered or is connecting or connected.
    */
   public @Override final void onCastStateChanged(int i) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 11:
         MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)target;
         if (i != 1) {
            movieDetailsActivity.showCastOverlay();
         }

         return;
      default:
         StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity)target;
         if (i != 1) {
            streamingetailsActivity.showCastOverlay();
         }

      }
   }

   /**
    * Ignores kind; the parameter is the freshly loaded ad, and the target is the hosting fragment.
    */
   public @Override final void onNativeAdLoaded(NativeAd target) {
      Constants baseFragment = (Constants)this.target;
      // requireActivity throws IllegalStateException if the fragment is detached; when the
      // activity is going away or being recreated, the new ad is destroyed below rather than
      // shown.
      if (!baseFragment.requireActivity().isDestroyed() && !baseFragment.requireActivity().isFinishing() && !baseFragment.requireActivity().isChangingConfigurations()) {
         NativeAd nativeAd = baseFragment.nativeAd;
         if (nativeAd != null) {
            // The previous ad is released before being replaced, so the fragment holds at most one
            // live ad.
            nativeAd.destroy();
         }

         baseFragment.nativeAd = target;
         NativeAdView inflate = (NativeAdView)baseFragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
         // Each asset view is registered with the NativeAdView so the SDK can attribute clicks and
         // impressions to it.
         MediaView mediaView = (MediaView)inflate.findViewById(R.id.ad_media);
         inflate.setMediaView(mediaView);
         inflate.setHeadlineView(inflate.findViewById(R.id.ad_headline));
         inflate.setBodyView(inflate.findViewById(R.id.ad_body));
         inflate.setCallToActionView(inflate.findViewById(R.id.ad_call_to_action));
         inflate.setIconView(inflate.findViewById(R.id.ad_app_icon));
         inflate.setPriceView(inflate.findViewById(R.id.ad_price));
         inflate.setStarRatingView(inflate.findViewById(R.id.ad_stars));
         inflate.setStoreView(inflate.findViewById(R.id.ad_store));
         inflate.setAdvertiserView(inflate.findViewById(R.id.ad_advertiser));
         ((TextView)inflate.getHeadlineView()).setText(target.getHeadline());
         inflate.getMediaView().setMediaContent(target.getMediaContent());
         // Missing text assets use INVISIBLE, keeping their layout space, whereas a missing icon
         // uses GONE and collapses.
         if (target.getBody() == null) {
            inflate.getBodyView().setVisibility(View.INVISIBLE);
         } else {
            inflate.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)inflate.getBodyView()).setText(target.getBody());
         }

         if (target.getCallToAction() == null) {
            inflate.getCallToActionView().setVisibility(View.INVISIBLE);
         } else {
            inflate.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)inflate.getCallToActionView()).setText(target.getCallToAction());
         }

         if (target.getIcon() == null) {
            inflate.getIconView().setVisibility(View.GONE);
         } else {
            ((ImageView)inflate.getIconView()).setImageDrawable(target.getIcon().getDrawable());
            inflate.getIconView().setVisibility(View.VISIBLE);
         }

         if (target.getPrice() == null) {
            inflate.getPriceView().setVisibility(View.INVISIBLE);
         } else {
            inflate.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)inflate.getPriceView()).setText(target.getPrice());
         }

         if (target.getStore() == null) {
            inflate.getStoreView().setVisibility(View.INVISIBLE);
         } else {
            inflate.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)inflate.getStoreView()).setText(target.getStore());
         }

         if (target.getStarRating() == null) {
            inflate.getStarRatingView().setVisibility(View.INVISIBLE);
         } else {
            ((RatingBar)inflate.getStarRatingView()).setRating(target.getStarRating().floatValue());
            inflate.getStarRatingView().setVisibility(View.VISIBLE);
         }

         if (target.getAdvertiser() == null) {
            View advertiserView = inflate.getAdvertiserView();
            // Throws NullPointerException if the inflated layout lacks an advertiser view.
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
         } else {
            View advertiserView = inflate.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView)advertiserView).setText(target.getAdvertiser());
            inflate.getAdvertiserView().setVisibility(View.VISIBLE);
         }

         // The ad is bound only after every asset view is registered and filled.
         inflate.setNativeAd(target);
         // Clearing the container first means only the newest ad view is displayed.
         baseFragment.binding.adContainer.removeAllViews();
         baseFragment.binding.adContainer.addView(inflate);
      } else {
         target.destroy();
      }

   }

   public @Override final void run() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 12:
         EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)target;
         // Persists the player's current history entry through the history DAO.
         easyPlexMainPlayer.detailsRepository.historyDao.insert(easyPlexMainPlayer.historyEntry);
         return;
      case 13:
         EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder)target;
         EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
         // Reloads the episodes view model with the adapter's current item.
         episodesAdapter.episodesViewModel.load(episodesAdapter.currentItem);
         return;
      case 14:
         // Reaches the enclosing handler of the listener and passes its current session to the
         // handler's listener.
         CastSessionHandler castSessionHandler = ((CastSessionHandler.CastSessionListener)target).this$0;
         castSessionHandler.listener.handle(castSessionHandler.session);
         return;
      default:
         StreamOptionsScreen streamOptionsScreen = (StreamOptionsScreen)target;
         streamOptionsScreen.detailsRepository.mediaDao.insert(streamOptionsScreen.media);
      }

   }

   /**
    * Argument order is target then kind, the reverse of h_2's constructor.
    */
   public h0_2(Object target, int i) {
      this.kind = i;
      this.target = target;
   }

   public @Override final void a() {
      ((r0_2)this.target).a();
   }

   /**
    * The first argument is narrowed to a different subtype per kind: r2_2 for kind 4, a6_2
    * otherwise.
    */
   public @Override final void a(com.my.target.o_2 r2, String string) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 4:
         InstreamAudioAd.a((InstreamAudioAd)target, (r2_2)r2, string);
         return;
      default:
         NativeBannerAd.a((NativeBannerAd)target, (a6_2)r2, string);
      }

   }

   /**
    * Forwards the Google Pay launcher result to the flow controller.
    */
   public @Override final void onActivityResult(Object result) {
      ((DefaultFlowController)this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result)result);
   }

   public @Override final void c() {
      ((a4_2)this.target).c();
   }

   /**
    * Builds a one-element array holding a SubtitleExtractor for the captured Format, creating a
    * new decoder on each call.
    */
   public @Override final Extractor[] createExtractors() {
      Format format = (Format)this.target;
      return new Extractor[] {new SubtitleExtractor(SubtitleDecoderFactory.DEFAULT.createDecoder(format), format)};
   }

   /**
    * The URI and response headers are ignored; the result depends only on the captured Format.
    */
   public @Override final Extractor[] createExtractors(Uri target, Map map) {
      return createExtractors();
   }

   public @Override final void invoke(Object status) {
      a_2.p((b_2.a_2)this.target, (b_2)status);
   }

   public @Override final void onPositiveClick(DialogMaker target) {
      PayPalSnappingRecyclerView.q((PayPalSnappingRecyclerView)this.target, target);
   }

   /**
    * All arguments pass through unchanged, and a JSONException from the bridge propagates to the
    * caller.
    */
   public @Override final void onPostMessage(WebView webView, WebMessage what, Uri target, boolean z, ReplyProxy msgPort) throws JSONException {
      ((WebViewBridgeInterface)this.target).onHandleInvocation(webView, what, target, z, msgPort);
   }

   public @Override final void onTaskCompleted() {
      ((MainPaysheetViewModel)this.target).prepareFinalUi();
   }

   /**
    * Converts a time in microseconds to a FLAC sample number, so binary-search seeking compares
    * positions in samples rather than times.
    */
   public final long timeUsToTargetTime(long l) {
      return ((FlacStreamMetadata)this.target).getSampleNumber(l);
   }
}
