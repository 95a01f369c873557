/*
 * Works like h0_2 but captures an extra value beside the target, and each callback casts both to
 * the types its use needs. Only invoke switches on kind (0 versus anything else); every other
 * method ignores it. The longest path is onDownloadComplete, which looks for an existing subtitle
 * zip entry and, when none is found, picks a header consumer by the first track's type.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.m_2;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Log;
import com.my.target.b0_2;
import com.my.target.s9_2;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import repository.DetailsRepository;

import downloader.FileDownloader;

import downloads.DownloadItem;
import downloads.DownloadsAdapter;

import io.sentry.e0_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.SentryLevel;

import java.io.File;
import java.util.List;

import mainthread.MainThreadScheduler;

import player.AssHeaderConsumer;
import player.SrtHeaderConsumer;
import player.VttHeaderConsumer;

import prompts.ActionPrompt;

import schedulers.SchedulerProvider;

import settings.DownloadSettingsFragment;

import app.listeners.MediaListUpdateSubscriber;
import app.listeners.StreamFragment;

import subtitles.Track;

import zip.ZipArchive;

import ziperrors.ZipArchiveException;

import zipmodel.EntryHeader;

// Routes each callback to the captured target and its extra argument, chosen by kind.
public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, ViewIndexingTrigger.OnShakeListener, b0_2.d_2, ActionPrompt.OnConfirmListener, PopupMenu.OnMenuItemClickListener, Preference.OnPreferenceClickListener, FileDownloader.Listener, l1_2 {
   public final int kind;
   public final Object target;
   /**
    * Second captured value, whose type depends on the callback: an Integer id, a Uri, a List of
    * Track, a DownloadItem, a String or a transaction.
    */
   public final Object extra;

   public @Override final void onConfirm() {
      StreamFragment.StreamCallbacks streamCallbacks = (StreamFragment.StreamCallbacks)this.target;
      Integer id = (Integer)this.extra;
      StreamFragment streamItemFragment = streamCallbacks.this$0;
      DetailsRepository streamingRepository = streamItemFragment.detailsRepository;
      // Unboxing throws NullPointerException if the captured id is null.
      int i = id;
      String key = streamItemFragment.settingsManager.getSettings().apiKey;
      streamItemFragment.commentsAdapter = streamItemFragment.episodeAdapter.commentsAdapter;
      // The comments request runs on the io scheduler and is observed on the main thread, where
      // the subscriber built from the callbacks receives the result.
      streamingRepository.apiService.getEpisodeComments(i, key).subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.get()).subscribe(new MediaListUpdateSubscriber(streamCallbacks));
   }

   public @Override final boolean onPreferenceClick(Preference target) {
      DownloadSettingsFragment argument = (DownloadSettingsFragment)this.target;
      Uri directory = (Uri)this.extra;
      // Records which preference opened the picker before launching it with the captured Uri;
      // returning true marks the click as handled.
      argument.selectedPreferenceKey = argument.getString(R.string.pref_key_save_downloads_in);
      argument.folderPicker.launch(directory);
      return true;
   }

   public @Override final void onDownloadComplete(File file) throws ZipArchiveException {
      EasyPlexMainPlayer.SubtitlesObserver percentDownloadListener = (EasyPlexMainPlayer.SubtitlesObserver)this.target;
      Object td = this.extra;
      Log.i("TAG", "file download completed");
      ZipArchive argument = new ZipArchive("subs.zip");
      String absolutePath = Environment.getDataDirectory().getAbsolutePath();
      Context context = percentDownloadListener.this$0;
      // When a header is found, it is removed and nothing else happens; the track type is
      // consulted only when no header exists.
      EntryHeader zipHeader = argument.findHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
      // Only the first track's type matters; an empty list throws IndexOutOfBoundsException on the
      // type check.
      List list = (List)td;
      if (zipHeader != null) {
         argument.removeHeader(zipHeader);
      } else if (((Track)list.get(0)).getType() != null && !((Track)list.get(0)).getType().isEmpty() && ((Track)list.get(0)).getType().equals("vtt")) {
         // Matching is exact and case-sensitive: "vtt", "ass" and "srt" each get their own header
         // consumer, built with the downloaded file and 0.
         ZipArchive zipFile2 = new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
         zipFile2.getHeaders().forEach(new VttHeaderConsumer(percentDownloadListener, file, 0));
      } else if (((Track)list.get(0)).getType() != null && !((Track)list.get(0)).getType().isEmpty() && ((Track)list.get(0)).getType().equals("ass")) {
         ZipArchive zipFile2 = new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
         zipFile2.getHeaders().forEach(new AssHeaderConsumer(percentDownloadListener, file, 0));
      } else if (((Track)list.get(0)).getType() != null && !((Track)list.get(0)).getType().isEmpty() && ((Track)list.get(0)).getType().equals("srt")) {
         ZipArchive zipFile2 = new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
         zipFile2.getHeaders().forEach(new SrtHeaderConsumer(percentDownloadListener, file, 0));
      } else {
         // A null, empty or unrecognised type ends in a short toast and no subtitle processing.
         Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
      }

   }

   public @Override final void e(k1_2 target) {
      io.sentry.android.core.internal.gestures.c_2 transactionListener = (io.sentry.android.core.internal.gestures.c_2)this.target;
      e0_2 transaction = (e0_2)this.extra;
      // Under the lock in target.n, the transaction is bound only when target.b is empty; an
      // existing one is kept and the skip is logged at DEBUG.
      synchronized(target.n) {
         if (target.b == null) {
            target.b(transaction);
         } else {
            transactionListener.e.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
         }

      }

   }

   public @Override final boolean onMenuItemClick(MenuItem menuItem) {
      DownloadsAdapter.CastItemCallback castCallbacks = (DownloadsAdapter.CastItemCallback)this.target;
      DownloadItem object = (DownloadItem)this.extra;
      // A null callback still consumes the click, since true is returned either way.
      if (castCallbacks != null) {
         castCallbacks.onItemAction(menuItem.getItemId(), object);
      }

      return true;
   }

   /**
    * Argument order is kind, target, extra, unlike h0_2's target-first constructor.
    */
   public h_2(int i, Object target, Object object) {
      this.kind = i;
      this.target = target;
      this.extra = object;
   }

   public @Override final void a() {
      s9_2.a((s9_2)this.target, (String)this.extra);
   }

   /**
    * Kind 0 narrows the extra to ac_2 and calls V; any other kind narrows it to m_2 and calls h0.
    */
   public @Override final void invoke(Object status) {
      int kind = this.kind;
      Object value = this.extra;
      Object what = this.target;
      switch(kind) {
      case 0:
         a_2.V((b_2.a_2)what, (ac_2)value, (b_2)status);
         return;
      default:
         a_2.h0((b_2.a_2)what, (m_2)value, (b_2)status);
      }

   }

   public @Override final void onShake() {
      FetchedAppSettings fetchedAppSettings = (FetchedAppSettings)this.target;
      String source = (String)this.extra;
      // Forwards the captured app settings and source string to CodelessManager.b.
      CodelessManager.b(fetchedAppSettings, source);
   }
}
