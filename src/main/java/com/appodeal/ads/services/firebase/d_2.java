/*
 * Adapts many unrelated callback interfaces onto one small object that pairs a target with a kind
 * code, so a single class can act as a listener, consumer, function, runnable or executable at
 * many call sites. Each callback casts the stored target to the type it expects. It then hands the
 * callback's argument to that object's fields or to a static helper. The accept, onActivityResult
 * and run methods switch on kind to choose a body, and their default branch takes every kind not
 * listed. All other callbacks ignore kind and always cast the target the same way. The pair is
 * fixed at construction, so a target whose type does not match the callback or kind used fails
 * with a ClassCastException when the callback runs.
 */
package com.appodeal.ads.services.firebase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.e_2;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import home.AppUrlClickListener;
import app.home.Constants;
import app.home.HomeMenuClickListener;
import downloads.DownloadDialog;
import downloads.DownloadPresenter;
import app.dialogs.MultiActionClickListener;
import downloads.ResultsPresenter;
import listeners.DeclineClickListener;
import app.listeners.DialogActionListener2;
import app.listeners.DismissClickListener;
import app.listeners.DismissClickListener2;
import app.listeners.DismissDialogListener;
import app.listeners.PlayerDialogCloseListener;
import app.listeners.SimpleDismissListener;

import ads.EpisodeAdapter;

import rxops.FilterStream;
import rxops.FlattenStream;
import rxops.IterableSource;
import rxops.ListCollector;
import rxops.MapStream;
import reactive.SingleStream;

import storage.StoragePermissionFragment;

import com.applovin.exoplayer2.a.p0_2;
import com.applovin.exoplayer2.e0_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.my.target.a6_2;
import com.my.target.l_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.o_2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.paypal.pyplcheckout.utils.DialogPresets;
import com.sellevan.R;
import com.sellevan.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.viewmodels.AnimeViewModel;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import resolvers.SourceBuilder;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.SentryLevel;
import io.sentry.n_2;

import java.util.ArrayList;
import java.util.List;

import filters.ItemFilter;
import queue.DownloadQueue;
import downloads.DownloadItem;
import sorting.SortFunction;
import rxfunctions.FunctionHelpers;
import alerts.BaseAlertDialog;
import alerts.PermissionDeniedDialog;
import observables.ModelHolder;
import observables.ObservableModel;
import linksources.LinkSource;
import main.MainTabsFragment;
import app.cast.CastHelper;
import app.quality.QualityOption;
import actions.DialogHolder;
import compat.PermissionCompat;
import streams.StreamConsumer;
import streams.StreamFunction;
import tasks.TaskAction;
import tasks.TaskConsumer;

import validation.Checks;

import requests.RequestResult;

import app.util.ViewUtils;

/**
 * Each instance is handed to one interface at its call site; the other interface methods still
 * compile but would cast target to an unrelated type if called.
 */
public final class d_2 implements OnSuccessListener, RequestResult.Listener, ListenerSet.Event, l_2.b_2, SDKInterceptFinishListener,
        DialogMaker.PositiveClickListener, androidx.activity.result.ActivityResultCallback, StreamConsumer, StreamFunction,
        NavigationView.OnNavigationItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy, TaskAction, TaskConsumer,
        Executable, io.sentry.util.c_2.a_2, l1_2 {

    // Selects which call site's body runs for callbacks shared by several call sites.
    public final int kind;
    /**
     * The receiver of every callback, held as Object and cast inside each method; its runtime type
     * must match the callback invoked and, for the switching methods, the kind value.
     */
    public final Object target;

    /**
     * Stores the pair without any validation, so a wrong or null target only shows up when a
     * callback casts or dereferences it.
     */
    public d_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 7, 8, 10 and 15 have their own bodies here; any other kind falls through to the
     * default branch, which treats target as an object with a logger field e and result as a hint.
     */
    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 7:
                // Kind 7 writes the calculated string onto the holder's model and then moves the
                // model to CALCULATED, sending a property-change notification after each write so
                // observers of each property see its new value.
                ModelHolder holder = (ModelHolder) this.target;
                String text = (String) result;
                ObservableModel model = holder.model;
                model.text = text;
                model.notifyPropertyChanged(20);
                model.state = ObservableModel.State.CALCULATED;
                model.notifyPropertyChanged(21);
                return;
            case 8:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
                List list = (List) result;
                // Kind 8 stops the file manager's pull-to-refresh indicator only while it is still
                // spinning; if the refresh already ended, nothing changes.
                SwipeRefreshLayout swipeRefresh = fileManagerDialog.binding.swipeRefresh;
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
            case 10:
                // Kind 10 reacts only to results from the dialog tagged delete_download_dialog,
                // and only while the download dialog still holds its dialog fragment; any other
                // tag, a null tag or a button that is neither positive nor negative is ignored.
                DownloadDialog downloadDialog = (DownloadDialog) this.target;
                BaseAlertDialog.DialogResult dialogResult = (BaseAlertDialog.DialogResult) result;
                downloadDialog.getClass();
                String tag = dialogResult.tag;
                // The null check comes first because a dialog result may carry no tag.
                if (tag != null && tag.equals("delete_download_dialog")) {
                    DialogFragment dialogFragment = downloadDialog.dialogFragment;
                    if (dialogFragment != null) {
                        BaseAlertDialog.DialogButton clicked = dialogResult.button;
                        if (clicked == BaseAlertDialog.DialogButton.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = dialogFragment.getDialog();
                            // When the dialog or the pending item is missing, the deletion is
                            // skipped, but the pending item is still cleared and the fragment
                            // dismissed below.
                            if (!(dialog == null || downloadDialog.pendingItem == null)) {
                                CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.delete_with_file);
                                DownloadItem downloadItem = downloadDialog.pendingItem;
                                // The checkbox state becomes the first argument of queue.delete,
                                // passed alongside the item's path.
                                boolean isChecked = checkBox.isChecked();
                                DownloadPresenter downloadPresenter = downloadDialog.presenter;
                                downloadPresenter.getClass();
                                DownloadItem[] items = new DownloadItem[]{downloadItem};
                                DownloadQueue queue = downloadPresenter.queue;
                                queue.getClass();
                                // Builds a one-element path array; a null item leaves its slot
                                // null, and the array is still passed to delete.
                                String[] files = new String[1];
                                DownloadItem item = items[0];
                                if (item != null) {
                                    files[0] = item.path.toString();
                                }
                                queue.delete(isChecked, files);

                            }
                            // Both the positive and negative buttons clear pendingItem, so a later
                            // result has nothing to delete until a new item is set.
                            downloadDialog.pendingItem = null;
                            downloadDialog.dialogFragment.dismiss();
                            return;
                        } else if (clicked == BaseAlertDialog.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                            downloadDialog.pendingItem = null;
                            dialogFragment.dismiss();
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                // Kind 15 hands the failure to the view model's static error handler, with the
                // view model as its first argument.
                AnimeViewModel.handleError((AnimeViewModel) this.target, (Throwable) result);
                return;
            default:
                // Every other kind: when the hint's d() returns false, a WARNING about timing out
                // on envelope submission is logged through the target's e field, with an empty
                // argument array.
                n_2 hub = (n_2) this.target;
                io.sentry.hints.d_2 hint = (io.sentry.hints.d_2) result;
                hub.getClass();
                if (!hint.d()) {
                    SentryLevel level = SentryLevel.WARNING;
                    Object[] args = new Object[0];
                    hub.e.log(level, "Timed out waiting for envelope submission.", args);
                }
        }
    }

    /**
     * Ignores kind and builds a pipeline over the given list. Items pass the presenter's filter,
     * then a second predicate built from the downloader, then a mapping step. They are collected
     * into one list, sorted by the downloader's sort function and flattened back into items for a
     * final collector. A null list, filter or sort function throws NullPointerException while the
     * pipeline is being built.
     */
    @Override
    public final Object apply(Object result) {
        ResultsPresenter resultsPresenter = (ResultsPresenter) this.target;
        List sourceList = (List) result;
        resultsPresenter.getClass();
        if (sourceList == null) {
            throw new NullPointerException("source is null");
        }
        IterableSource source = new IterableSource<>(sourceList);
        ItemFilter filter = resultsPresenter.filter;
        if (filter == null) {
            throw new NullPointerException("predicate is null");
        }
        FilterStream filtered = new FilterStream<>(source, filter);
        DownloadPresenter downloader = resultsPresenter.downloader;
        downloader.getClass();
        // An item must pass both the presenter's filter and this downloader-based predicate before
        // it reaches the mapping step; for example, five entries of which three pass both reach
        // the mapper as three.
        com.applovin.exoplayer2.e.b.c_2 resultMapper = new com.applovin.exoplayer2.e.b.c_2(downloader, 15);
        FilterStream refiltered = new FilterStream<>(filtered, resultMapper);
        e0_2 sourceComparator = new e0_2(23);
        MapStream mapped = new MapStream<>(refiltered, sourceComparator);
        SortFunction sortFunction = resultsPresenter.downloader.sortFunction;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction is null");
        }
        // Each ListCollector is preceded by a check of the fixed capacity hint 16.
        Checks.verifyPositive(16, "capacityHint");
        // Collecting everything into a single list first lets the sort key function act on the
        // whole result set at once; in the example above, the three mapped items are sorted
        // together as one list.
        SingleStream collected = new ListCollector<>(mapped).toSingle();
        FunctionHelpers.SortKeyFunction sortKeyFunction = new FunctionHelpers.SortKeyFunction<>(sortFunction);
        collected.getClass();
        MapStream sorted = new MapStream<>(collected, sortKeyFunction);
        // Flattening turns the one sorted list back into a stream of its items, and the final
        // collector gathers them again.
        FlattenStream flattened = new FlattenStream<>(sorted);
        Checks.verifyPositive(16, "capacityHint");
        // Returns the collector object itself rather than a finished list.
        return new ListCollector<>(flattened);
    }

    /**
     * Kind 6 handles the storage permission result, kinds 16 and 17 pass payment results on, and
     * every other kind passes a link activity result to the payment sheet view model's static
     * helper.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 6:
                StoragePermissionFragment fragment = (StoragePermissionFragment) this.target;
                Boolean granted = (Boolean) result;
                fragment.getClass();
                // The double negation means this branch runs only when permission was denied; a
                // granted result returns with nothing done, and a null Boolean would throw on
                // unboxing.
                if (Boolean.TRUE.equals(!granted.booleanValue())) {
                    AppCompatActivity appCompatActivity = fragment.activity;
                    // The denied dialog appears only when the compat helper reports that a
                    // rationale should be shown for WRITE_EXTERNAL_STORAGE; otherwise a denial is
                    // silently accepted.
                    if (PermissionCompat.shouldShowRationale(appCompatActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager fragmentManager = fragment.getChildFragmentManager();
                        // Looking up the tag first keeps repeated denials from adding a second
                        // dialog while one is already attached.
                        if (fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                            PermissionDeniedDialog deniedDialog = new PermissionDeniedDialog();
                            Bundle bundle = new Bundle();
                            deniedDialog.setArguments(bundle);
                            // The fragment keeps its own reference to the dialog, and that same
                            // instance is added under the tag checked above.
                            fragment.permissionDialog = deniedDialog;

                            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.add(fragment.permissionDialog, "perm_denied_dialog");
                            ft.commit();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 16:
                // Kind 16 passes the payment result to the confirmation manager's static helper,
                // and kind 17 calls the target's payment result callback directly.
                ConfirmationManager.a((ConfirmationManager) this.target, (PaymentResult) result);
                return;
            case 17:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult) result);
                return;
            default:
                PaymentSheetViewModel.c((PaymentSheetViewModel) this.target, (LinkActivityResult) result);
        }
    }

    /**
     * Sets tab titles by position: 0 is movies, 1 is series and 3 is streaming. Position 2 depends
     * on settings, and positions above 3 get no title. With anime mode 0 and streaming mode 1,
     * positions 2 and 3 both read streaming.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainTabsFragment fragment = (MainTabsFragment) target;
        if (position == 0) {
            tab.setText(fragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(fragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            // Anime mode is checked before streaming mode, so anime wins when both are 1; if
            // neither is 1, the tab at position 2 keeps whatever text it already had.
            if (fragment.settings.get().getAnimeMode().intValue() == 1) {
                tab.setText(fragment.getResources().getString(R.string.animes));
            } else if (fragment.settings.get().getStreamingMode() == 1) {
                tab.setText(fragment.getResources().getString(R.string.streaming));
            }
        } else if (position == 3) {
            tab.setText(fragment.getResources().getString(R.string.streaming));
        } else {
            fragment.getClass();
        }
    }

    /**
     * Parses the string result as a JSON object and reads its dlink value. A non-empty link
     * becomes a quality option labelled with fields[5] and is reported through the builder's
     * callback. A missing, empty or unreadable link calls onError instead.
     */
    @Override
    public final void onLinkParsed(Object result) {
        // The target must be a SourceBuilder for this double cast to succeed.
        SourceBuilder sourceBuilder = (SourceBuilder) (LinkSource) target;
        String link = null;
        try {
            JsonObject json = new Gson().fromJson((String) result, JsonObject.class);
            // A missing dlink key makes get return null, so the call throws; that, like malformed
            // JSON, is a RuntimeException and is caught below.
            link = json.get("dlink").getAsString();
        } catch (RuntimeException e) {
            // a missing, null or unreadable link leaves link null
        }
        CastHelper.CastHelperCallbacks callback = sourceBuilder.callback;
        if (link != null && !link.isEmpty()) {
            QualityOption option = new QualityOption();
            option.label = (String) sourceBuilder.fields[5];
            option.url = link;
            // The option is appended to the builder's own list, and that whole list is what the
            // callback receives, with false as its second argument.
            ArrayList list = sourceBuilder.list;
            list.add(option);

            if (list.isEmpty()) {
                callback.onError();
            } else {
                callback.onSourcesReady(list, false);
            }
        } else {
            callback.onError();
        }
    }

    /**
     * Handles the drawer's about, suggestions, privacy and settings items by building and showing
     * a dialog or starting the settings activity. Every path, including an unknown item id, ends
     * by clearing the loader's progress flag and returning true, so the selection is always
     * reported as handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Constants constants = (Constants) target;
        constants.getClass();
        int itemId = item.getItemId();
        if (itemId == R.id.nav_aboutus) {
            Dialog aboutDialog = new Dialog(constants.requireActivity());
            p0_2.a(aboutDialog, 1, R.layout.dialog_about, true).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            ImageView imageView = aboutDialog.findViewById(R.id.logo_aboutus);
            TextView textView = aboutDialog.findViewById(R.id.app_version);
            // A null or empty stored version falls back to the installed package's versionName;
            // otherwise the stored setting is shown.
            if (constants.settings.get().getAppVersion() == null || constants.settings.get().getAppVersion().isEmpty()) {
                Context activity = constants.requireActivity();
                String versionName = null;
                try {
                    versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // the version stays null when the package cannot be looked up
                }
                // The label is the app_versions string followed directly by the version, with no
                // separator added here.
                textView.setText(constants.getString(R.string.app_versions) + versionName);
            } else {
                textView.setText(constants.getString(R.string.app_versions) + constants.settings.get().getAppVersion());
            }
            ViewUtils.applyStyle(constants.requireActivity(), imageView);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            androidx.appcompat.widget.d_2.j(aboutDialog, params);
            // -2 is WRAP_CONTENT, so the about dialog sizes itself to its content in both
            // directions.
            params.width = -2;
            params.height = -2;
            aboutDialog.findViewById(R.id.bt_getcode).setOnClickListener(new HomeMenuClickListener((app.home.LinkListener) constants, 3));
            aboutDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(aboutDialog, 2));
            aboutDialog.findViewById(R.id.app_url).setOnClickListener(new AppUrlClickListener(constants, 2));
            aboutDialog.show();
            // In each dialog built here, the layout parameters are applied to the window after
            // show() is called.
            aboutDialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.nav_suggestions) {
            // Suggestion mode 1 requires a session token: with one, the suggestion form opens;
            // without one, a non-cancelable warning opens instead. Any other mode opens the form
            // without checking the token.
            if (constants.settings.get().getSuggestionMode() == 1) {
                if (constants.userSession.get().getToken() != null) {
                    Dialog suggestDialog = new Dialog(constants.requireActivity());
                    WindowManager.LayoutParams params = e_2.b(0, p0_2.a(suggestDialog, 1, R.layout.dialog_suggest, false));
                    androidx.appcompat.widget.d_2.j(suggestDialog, params);
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the form is
                    // anchored at the bottom and fills the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    suggestDialog.show();
                    suggestDialog.getWindow().setAttributes(params);
                    EditText postText = suggestDialog.findViewById(R.id.et_post);
                    // The report view's listener receives the fragment, the post text field and
                    // the dialog, so it has what it needs to act on the entered text.
                    suggestDialog.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(1, constants, postText, suggestDialog));
                    suggestDialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(suggestDialog, 2));
                    suggestDialog.show();
                    suggestDialog.getWindow().setAttributes(params);
                } else {
                    FragmentActivity activity = constants.requireActivity();
                    Dialog warningDialog = new Dialog(activity);
                    warningDialog.requestWindowFeature(1);
                    warningDialog.setContentView(R.layout.dialog_suggest_warning);
                    // Because the warning is not cancelable, back presses and touches outside it
                    // do not close it.
                    warningDialog.setCancelable(false);
                    WindowManager.LayoutParams params = e_2.b(0, warningDialog.getWindow());
                    androidx.appcompat.widget.d_2.j(warningDialog, params);
                    params.width = -2;
                    params.height = -2;
                    warningDialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(warningDialog, 20));
                    warningDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener2(warningDialog, 18));
                    warningDialog.show();
                    warningDialog.getWindow().setAttributes(params);
                }
            } else {
                // This branch uses the same layout and sizing as the token-checked form, but wires
                // different listener classes to its report and close views.
                Dialog suggestDialog = new Dialog(constants.requireActivity());
                WindowManager.LayoutParams params = e_2.b(0, p0_2.a(suggestDialog, 1, R.layout.dialog_suggest, false));
                androidx.appcompat.widget.d_2.j(suggestDialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                suggestDialog.show();
                suggestDialog.getWindow().setAttributes(params);
                EditText postText = suggestDialog.findViewById(R.id.et_post);
                suggestDialog.findViewById(R.id.view_report).setOnClickListener(new com.paypal.pyplcheckout.utils.c_2(2, constants, postText, suggestDialog));
                suggestDialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(suggestDialog, 1));
                suggestDialog.show();
                suggestDialog.getWindow().setAttributes(params);
            }
        } else if (itemId == R.id.nav_privacy) {
            Dialog privacyDialog = new Dialog(constants.requireActivity());
            privacyDialog.requestWindowFeature(1);
            privacyDialog.setContentView(R.layout.dialog_gdpr_basic);
            // Unlike the suggestion warning, the privacy dialog can be cancelled with back or an
            // outside touch.
            privacyDialog.setCancelable(true);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            androidx.appcompat.widget.d_2.j(privacyDialog, params);
            // The privacy dialog is full width but only as tall as its content, which is the
            // privacy text taken from settings.
            params.width = -1;
            params.height = -2;

            ((TextView) privacyDialog.findViewById(R.id.tv_content)).setText(constants.settings.get().getPrivacyText());

            privacyDialog.findViewById(R.id.bt_accept).setOnClickListener(new DismissClickListener2(privacyDialog, 5));
            privacyDialog.findViewById(R.id.bt_decline).setOnClickListener(new DeclineClickListener(privacyDialog, 2));
            privacyDialog.show();
            privacyDialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.nav_settings) {
            // Settings opens a separate activity rather than a dialog.
            constants.requireActivity().startActivity(new Intent(constants.requireActivity(), SettingsActivity.class));
        }
        // This runs for every item id, including ones that matched no branch above.
        constants.loader.progress.set(false);
        return true;
    }

    /**
     * Passes the target native ad, the ad and the message to NativeAd's static helper; the o_2
     * argument must actually be an a6_2, or the cast throws.
     */
    @Override
    public final void a(o_2 ad, String message) {
        NativeAd.a((NativeAd) this.target, (a6_2) ad, message);
    }

    /**
     * The stored target is the error and the argument is the callback; both go to a static helper
     * in the io.bidmachine package.
     */
    @Override
    public final void execute(Object proc) {
        io.bidmachine.b_2.c_2.b((BMError) this.target, (AdProcessCallback) proc);
    }

    /**
     * Passes the stored target to the scope's b method; target must be the e0_2 type from
     * io.sentry.
     */
    @Override
    public final void e(k1_2 scope) {
        scope.b((io.sentry.e0_2) target);
    }

    /**
     * Passes the completion status, together with the stored Events object, to a static view-model
     * helper.
     */
    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.f((Events) target, status);
    }

    /**
     * Passes the dialog maker and the stored holder to a static preset helper.
     */
    @Override
    public final void onPositiveClick(DialogMaker maker) {
        DialogPresets.a((DialogHolder) target, maker);
    }

    /**
     * Kind 13 reloads the adapter's current item through its episode repository; any other kind
     * reloads the activity's episode by its id. Both read these fields when run() is called, not
     * when this object was made.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 13:
                EpisodeAdapter.EpisodeHolder holder = (EpisodeAdapter.EpisodeHolder) target;
                EpisodeAdapter adapter = holder.adapter;
                adapter.episodeRepository.load(adapter.currentItem);
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                episodeDetailsActivity.episodeLoader.load(episodeDetailsActivity.episodeId);
        }
    }

    /**
     * Passes the string result and the target service to a static FirebaseService helper; a result
     * that is not a String throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        FirebaseService.a((FirebaseService) target, (String) result);
    }

    /**
     * Here the roles are swapped: the argument is the listener being notified and target is the
     * event time, so one instance can be invoked once for each listener in a set.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDrmKeysLoaded((AnalyticsListener.EventTime) target);
    }

}
