/*
 * Adapts one captured target to many single-method callback interfaces, so a call site can hand an
 * instance to an event list, an Rx chain, an activity-result launcher, a cast or ad SDK, or a tree
 * walker. Four methods switch on the case number fixed at construction: invoke, accept,
 * onActivityResult and run. Any number they do not list takes their default branch. Every other
 * method ignores the number and has a single behaviour. Each branch casts the target, and usually
 * the argument, to the type it expects, so pairing a case number with a target of another type
 * fails with ClassCastException when the callback fires, not at construction.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.m.m_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.my.target.h6_2;
import com.my.target.k6_2;
import com.my.target.l2_2;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.y6_2;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.users.UserCallbacks;
import com.sellevan.ui.viewmodels.AnimeViewModel;
import com.sellevan.ui.viewmodels.GenresViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import actions.AcceptAction;
import actions.RunAction;
import app.ui.search.CastSessionHandler;
import cleanup.RunOnDispose;
import app.dialogs.CastListener;
import downloads.DownloadEngine;
import queue.DownloadQueue;
import downloads.EngineAction;
import downloads.EngineListener;
import downloads.PendingChange;
import downloadstate.DownloadStateChange;
import flowables.CreatedFlowable;
import functions.ValueHandler;
import handles.HandleHelper;
import handles.SerialHandle;
import logging.Logger;
import io.reactivex.rxjava3.core.Scheduler;
import mainthread.MainThreadScheduler;
import markup.MarkupElement;
import markup.MarkupNode;
import app.data.MovieRequest;
import prefs.ListenerRemoval;
import prefs.PreferenceChangeEmitter;
import settings.SettingsRepository;
import repository.DetailsRepository;
import app.ui.DownloadScreen;
import app.ui.RewardedAdManager;
import settingsui.NotificationSettingsFragment;
import sources.ObservedSource;
import io.reactivex.rxjava3.core.Observable;
import streams.EmitterSource;
import subscriptions.MappedSource;
import io.reactivex.rxjava3.disposables.Disposable;
import scheduling.WorkSchedulers;
import traversal.NodeCallback;

/**
 * Shared callback for many call sites; the case id given at construction selects
 * which behaviour runs on the captured target.
 */
public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2, i_2.a_2, m_2.b_2.a_2, DaemonRequest.Callback,
        SynchronizationGuard.CriticalSection, ListenerSet.Event, CanvasCompat.CanvasOperation, SuccessContinuation,
        y6_2.a_2, h6_2.c_2, com.my.tracker.obfuscated.m_2.b_2, NativeAd.OnNativeAdLoadedListener, EmitterSource,
        ValueHandler, ActivityResultCallback, RunAction, CastStateListener, UserCallbacks.Listener, AcceptAction,
        io.sentry.k0_2.b_2, NodeCallback {
    /**
     * Case number read only by invoke, accept, onActivityResult and run. Numbers those switches do
     * not name fall through to their default branch rather than being rejected.
     */
    public final int c;
    /**
     * Captured target, held as Object and cast on every call. Only the branch that runs decides
     * which type it must be.
     */
    public final Object d;

    @Override
    public final void invoke(Object value) {
        // Case 0 passes the target and the argument to a static helper. Any other number treats
        // the argument as an AnalyticsListener and hands it the captured target as the event time
        // of the player release.
        switch (this.c) {
            case 0:
                a_2.I((b_2.a_2) this.d, (b_2) value);
                return;
            default:
                ((AnalyticsListener) value).onPlayerReleased((AnalyticsListener.EventTime) this.d);
                return;
        }
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        // Ignores the case number; both the target and the buffer are downcast before forwarding,
        // so a buffer that is not a k_2 throws.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.d, (k_2) buffer);
    }

    @Override
    public final void subscribe(CreatedFlowable.SourceEmitter emitter) {
        // Bridges shared-preference changes into a flowable: each change reaches the emitter
        // through the PreferenceChangeEmitter wrapper.
        SettingsRepository settings = (SettingsRepository) this.d;
        PreferenceChangeEmitter listener = new PreferenceChangeEmitter(emitter);
        // A subscriber that cancelled before this point gets nothing registered, so there is no
        // listener to remove later.
        if (!emitter.isCancelled()) {
            settings.preferences.registerOnSharedPreferenceChangeListener(listener);
            // The removal is wrapped and stored in the emitter's resource handle, tying
            // unregistering from the preferences to that handle rather than leaving the listener
            // attached after the subscriber goes away.
            ListenerRemoval removal = new ListenerRemoval(settings, listener);
            RunOnDispose disposable = new RunOnDispose(removal);
            SerialHandle resource = emitter.resource;
            HandleHelper.set(resource, disposable);
        }
    }

    @Override
    public final void a() {
        // Takes no input; the whole effect is one static call on the captured target.
        l2_2.a((l2_2) this.d);
    }

    @Override
    public final void a(com.my.target.o_2 source, String str) {
        // The source is downcast to k6_2 before forwarding, together with the string unchanged.
        NativeAppwallAd.a((NativeAppwallAd) this.d, (k6_2) source, str);
    }

    @Override
    public final void a(List list) {
        ((com.my.tracker.obfuscated.q0_2) this.d).b(list);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Passes the new display together with the captured target to a static handler.
        m_2.a((m_2) this.d, display);
    }

    /**
     * Appends each visited node's text to the captured StringBuilder; depth is not used, so
     * nesting adds no indentation or separators.
     */
    @Override
    public final void enter(MarkupNode node, int depth) {
        MarkupElement.appendNodeText(node, (StringBuilder) this.d);
    }

    /**
     * Left empty so that leaving a node adds nothing; text is gathered only on entry, in visit
     * order.
     */
    @Override
    public final void exit(MarkupNode node, int depth) {
    }

    /**
     * Returns whatever the target's m() returns; an IOException from it propagates to the caller
     * unchanged.
     */
    @Override
    public final Object g() throws IOException {
        return ((io.sentry.l0_2) this.d).m();
    }

    /**
     * No check is made on caseId or target; a null target only fails once a method dereferences or
     * forwards it.
     */
    public o_2(Object target, int caseId) {
        this.c = caseId;
        this.d = target;
    }

    /**
     * Ignores the incoming result. It starts one task from each of two members of the config, then
     * waits for both with whenAllComplete, which completes once both finish whether they succeed
     * or fail. It then continues on the config's c executor with an i0_2 continuation that
     * receives both original tasks, so that step can read each one's own outcome.
     */
    @Override
    public final Task then(Object result) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.d;
        Task<ConfigContainer> configTask = firebaseRemoteConfig.d.b();
        Task<ConfigContainer> otherConfigTask = firebaseRemoteConfig.e.b();
        Task whenAllComplete = Tasks.whenAllComplete((Task<?>[]) new Task[]{configTask, otherConfigTask});
        return whenAllComplete.continueWithTask(firebaseRemoteConfig.c, new i0_2(1, firebaseRemoteConfig, configTask, otherConfigTask));
    }

    @Override
    public final void a(Canvas canvas) {
        // Forwards the canvas with the target to a static helper; the case number is not
        // consulted.
        MaskableFrameLayout.a((MaskableFrameLayout) this.d, canvas);
    }

    /**
     * Runs inside the critical section, calling a() on the uploader's i member. It returns null
     * because the section produces no value.
     */
    @Override
    public final Object execute() {
        ((Uploader) this.d).i.a();
        return null;
    }

    @Override
    public final void accept(Object value) {
        // Case 13 handles download state changes; 15 and 23 forward the value. Every other number
        // logs the value as a Throwable, so a non-Throwable value there throws ClassCastException.
        switch (this.c) {
            case 13: {
                DownloadEngine engine = (DownloadEngine) this.d;
                DownloadStateChange change = (DownloadStateChange) value;
                // A null change is ignored entirely: no slot is freed and no queued download
                // starts.
                if (change == null) {
                    return;
                }
                UUID id = change.id;
                // Every change, whatever its status, drops the id from the active set. With the
                // default limit 3 and three active downloads, this removal leaves two, so the
                // check below passes and one queued download can start.
                engine.activeTasks.remove(id);
                // The limit comes from settings and falls back to 3 when unset. A queued download
                // is started only when the active count, after the removal, is below the
                // limit.
                if (engine.activeTasks.size() < engine.settings.preferences.getInt(engine.settings.context.getString(R.string.pref_key_max_active_downloads), 3)) {
                    DownloadQueue queue = engine.queue;
                    // Take the next queued download; an empty queue leaves it null.
                    UUID next = null;
                    UUID candidate = null;
                    // A pop that returns null leaves candidate null and loops again, so null
                    // entries are discarded. Only an empty queue, where pop throws
                    // NoSuchElementException, ends the search with next still null.
                    while (true) {
                        if (candidate != null) {
                            next = candidate;
                            break;
                        }
                        try {
                            candidate = queue.pending.pop();
                            continue;
                        } catch (NoSuchElementException unused) {
                        }
                        break;
                    }
                    // At most one queued download is started per state change, even if several
                    // slots are free.
                    if (next != null) {
                        engine.runDownload(next);
                    }
                }
                switch (change.status) {
                    case FINISHED: {
                        // The finished item is looked up on the background scheduler and its
                        // result delivered on the main-thread scheduler.
                        Observable scheduled = engine.repository.find(id).subscribeOn(WorkSchedulers.background);
                        Scheduler mainScheduler = MainThreadScheduler.get();
                        ObservedSource observed = new ObservedSource<>(scheduled, mainScheduler);
                        com.applovin.exoplayer2.d.w_2 mapper = new com.applovin.exoplayer2.d.w_2(21);
                        // Mapped results go to an l0_2 consumer and errors to an EngineAction,
                        // both built with the engine and the id.
                        Disposable subscription = new MappedSource<>(observed, mapper).subscribe(new l0_2(8, engine, id)::accept, new EngineAction(engine, id, 1));
                        // Adding the subscription to the engine's composite lets disposing that
                        // composite cancel the lookup if it is still pending.
                        engine.compositeDisposable.add(subscription);
                        break;
                    }
                    // For a pause or stop, a pending change recorded for this id is applied with
                    // flag true. Only when none exists does the engine check whether it is idle.
                    // Statuses other than FINISHED, PAUSED and STOPPED do nothing beyond the slot
                    // handling above.
                    case PAUSED:
                    case STOPPED: {
                        PendingChange pendingChange = engine.pendingChanges.get(id);
                        if (pendingChange == null) {
                            if (engine.isIdle()) {
                                for (EngineListener listener : engine.listeners) {
                                    // Null entries in the listener collection are skipped rather
                                    // than failing the loop.
                                    if (listener != null) {
                                        listener.onEngineIdle();
                                    }
                                }
                            }
                            break;
                        }
                        engine.applyChange(id, pendingChange, true);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 15:
                ((CastListener) this.d).onResult((List) value);
                return;
            case 23:
                AnimeViewModel.handleError((AnimeViewModel) this.d, (Throwable) value);
                return;
            default: {
                // Only the message is logged, not the stack trace; a Throwable without a message
                // logs its null message.
                Throwable throwable = (Throwable) value;
                Object[] objects = new Object[1];
                objects[0] = throwable.getMessage();
                Logger.tree.log("In onError()%s", objects);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object value) {
        // Case 16 handles the ringtone picker result and case 26 a Google Pay result. Every other
        // number treats the value as an address launcher result.
        switch (this.c) {
            case 16: {
                NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.d;
                ActivityResult result = (ActivityResult) value;
                Intent intent = result.getData();
                // A cancelled pick, a missing data intent or a null picked URI leaves both the
                // summary and the stored sound unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                    Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    if (uri != null) {
                        Preference preference = fragment.findPreference(fragment.getString(R.string.pref_key_notify_sound));
                        // The summary is refreshed only when the preference is found. The URI is
                        // stored below either way, so a missing preference does not stop saving.
                        if (preference != null) {
                            Context applicationContext = fragment.getActivity().getApplicationContext();
                            preference.setSummary(RingtoneManager.getRingtone(applicationContext, uri).getTitle(applicationContext));
                        }
                        SettingsRepository settings = fragment.settings;
                        // Stored as the URI string under the same key used to find the preference;
                        // apply() writes asynchronously and returns at once.
                        settings.preferences.edit().putString(settings.context.getString(R.string.pref_key_notify_sound), uri.toString()).apply();
                    }
                }
                return;
            }
            case 26:
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) this.d,
                        (GooglePayPaymentMethodLauncher.Result) value);
                return;
            default:
                AddressLauncher.a((AddressLauncherResultCallback) this.d, (AddressLauncherResult) value);
                return;
        }
    }

    @Override
    public final void onCastStateChanged(int state) {
        SerieDetailsActivity activity = (SerieDetailsActivity) this.d;
        // Any state except NO_DEVICES_AVAILABLE triggers the intro, so it is requested again on
        // each such state change, not only once.
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            activity.showCastIntro();
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.d;
        // If the activity is finishing, destroyed or being recreated, the new ad is destroyed in
        // the else branch instead of being shown.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            NativeAd previous = activity.adMobNativeAd;
            // The previously held ad is destroyed before being replaced, so the activity keeps a
            // reference to just one ad.
            if (previous != null) {
                previous.destroy();
            }
            activity.adMobNativeAd = nativeAd;
            NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
            view.setHeadlineView(view.findViewById(R.id.ad_headline));
            view.setBodyView(view.findViewById(R.id.ad_body));
            view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
            view.setIconView(view.findViewById(R.id.ad_app_icon));
            view.setPriceView(view.findViewById(R.id.ad_price));
            view.setStarRatingView(view.findViewById(R.id.ad_stars));
            view.setStoreView(view.findViewById(R.id.ad_store));
            view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
            ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
            view.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // A missing optional asset is hidden with INVISIBLE, which keeps its layout space. The
            // icon alone uses GONE, so a missing icon gives up its space.
            if (nativeAd.getBody() == null) {
                view.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                view.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) view.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                view.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                view.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                view.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                view.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                view.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                view.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                view.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                view.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) view.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                view.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                view.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                view.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) view.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                view.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is attached only after every asset view has been bound and filled.
            view.setNativeAd(nativeAd);
            // Clearing the container first means a reload replaces the old ad view rather than
            // stacking a second one.
            activity.binding.adContainer.removeAllViews();
            activity.binding.adContainer.addView(view);
        } else {
            nativeAd.destroy();
        }
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        ContextChooseDialog.b((ContextChooseDialog) this.d, response);
    }

    @Override
    public final void run() {
        // Each case reads state from its target or that target's outer instance. Any unlisted
        // number disposes the target repository's composite disposable.
        switch (this.c) {
            case 17: {
                DownloadScreen downloadScreen = ((DownloadScreen.DownloadHolder) this.d).this$0;
                // Resubmits the screen's current download list to the adapter.
                downloadScreen.downloadsAdapter.submit(downloadScreen.downloads);
                return;
            }
            case 18: {
                RewardedAdManager screen = ((RewardedAdManager.RewardAdListener) this.d).this$0;
                DetailsRepository detailsRepository = screen.repository;
                MovieRequest movieRequest = screen.lastRequest;
                Object[] objects = new Object[1];
                objects[0] = movieRequest.getName();
                // The log message says the request is being removed, and the row is then deleted
                // through the dao on whichever thread calls run.
                Logger.tree.log("Removing %s to database", objects);
                detailsRepository.dao.delete(movieRequest);
                return;
            }
            case 19: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.d;
                // Loads the player's current media model into its controller.
                easyPlexMainPlayer.playerController.load(easyPlexMainPlayer.mediaModel);
                return;
            }
            case 20: {
                CastSessionHandler castSessionHandler = ((CastSessionHandler.CastSessionListener) this.d).this$0;
                // Resubmits the current cast items to the adapter.
                castSessionHandler.adapter.submit(castSessionHandler.items);
                return;
            }
            default:
                ((DetailsRepository) this.d).compositeDisposable.dispose();
                return;
        }
    }
}
