/*
 * Packs an index and two untyped objects and reads them differently in each of three callbacks: a
 * finished subtitle download, a click in an episode row's popup menu, and a media-item transition
 * sent to analytics listeners. Every callback casts d and e to its own types, so an instance must
 * be built with the objects for the callback that will receive it, or a ClassCastException
 * follows. The menu handler opens full-width, bottom-anchored dialogs for reporting, quick play
 * and comments.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.support.v4.media.e_2;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.l1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.p0_2;
import com.solretix.core.m1_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellevan.R;

import comments.CommentsAdapter;

import episodes.CloseDialogListener;
import episodes.CommentsObserver;
import app.listeners.DismissClickListener;
import app.listeners.DismissDialogListener;
import episodes.EpisodeAdapter;
import episodes.EpisodeDownloadListener;
import episodes.EpisodePlayListener;
import episodes.ResumeProgressObserver;
import app.listeners.SimpleDismissClickListener;

import imagecache.CacheStrategy;

import java.io.File;
import java.util.List;

import mainthread.MainThreadScheduler;

import media.MediaSubtitle;

import app.media.Episode;

import player.PlayerSubtitleManager;

import report.ReportClickListener;

import scheduling.WorkSchedulers;

import util.Downloader;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import zip.ZipArchive;

import ziperror.ZipArchiveException;

import zipmodel.ZipEntryHeader;

public final class b_2
  implements ListenerSet.Event, PopupMenu.OnMenuItemClickListener, Downloader.Listener
{
  /**
   * Subtitle manager, episode view holder or event time, depending on the callback.
   */
  public final Object d;
  /**
   * Subtitle list, episode or media item, paired with d.
   */
  public final Object e;
  /**
   * Subtitle index, episode adapter position or transition reason.
   */
  public final int c;
  public b_2(int index, Object target, Object data)
  {
    this.d = target;
    e = data;
    c = index;
  }

  /**
   * Looks in a ZipArchive named subs.zip for an entry named by the full subs.zip path under the
   * external files directory and removes that entry if it is found; otherwise extracts the entry
   * named by subtitle c from the downloaded file into that directory as 1.srt, whatever the
   * entry's own name.
   */
  @Override
  public final void d(File file) throws ZipArchiveException {

    PlayerSubtitleManager manager = (PlayerSubtitleManager) d;
    List<MediaSubtitle> subtitles = (List<MediaSubtitle>) e;

    Log.i("EasyPlexMainPlayer", "file download completed");

    ZipArchive archive = new ZipArchive("subs.zip");
    Context context = manager.context;
    StringBuilder sb = new StringBuilder();
    // A null getExternalFilesDir result is appended as the text null, which gives null/subs.zip.
    sb.append(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
    sb.append("/subs.zip");
    final String filePath = sb.toString();

    ZipEntryHeader header = archive.getFileHeader(filePath);

    if (header != null) {
      archive.removeFile(header);
    } else {
      new ZipArchive(file).extractFile(subtitles.get(c).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),"1.srt");
      Log.i("EasyPlexMainPlayer", "file unzip completed");
    }
  }

  /**
   * Acts on the comments, play and report items; any other item does nothing, yet true is returned
   * in every case, so the menu treats the click as handled.
   */
  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) d;
    Episode episode = (Episode) e;
    int position = c;
    int itemId = item.getItemId();
    EpisodeAdapter adapter = holder.this$0;
    if (itemId != R.id.episode_comments) {
      if (itemId != R.id.play_menu) {
        if (itemId == R.id.report_menu) {
          Dialog dialog = new Dialog(adapter.context);
          WindowManager.LayoutParams params = e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_report, false));
          androidx.appcompat.widget.d_2.j(dialog, params);
          // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; the params reach the window
          // through setAttributes after show.
          params.gravity = 80;
          params.width = -1;
          params.height = -1;
          EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
          TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
          ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
          // For a show named Show, season 1 and episode 3 named Pilot, this reads Show : S01E3 :
          // Pilot; the S0 prefix is fixed, so season 12 gives S012.
          String title = adapter.animeName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
          titleView.setText(title);
          ViewUtils.loadImage(adapter.context, posterView, episode.getStillPath());
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
          dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(holder, reportText, title, dialog, 1));
          dialog.show();
          dialog.getWindow().setAttributes(params);
          // A view holds one click listener, so this replaces the DismissClickListener set above
          // before the dialog is shown again.
          dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
          dialog.show();
          dialog.getWindow().setAttributes(params);
        }
      } else {
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams params = e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_mini_play, false));
        androidx.appcompat.widget.d_2.j(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        TextView nextReleaseView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
        RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
        TextView ratingView = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView coverView = (ImageView) dialog.findViewById(R.id.next_cover_media);
        ProgressBar resumeProgressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
        TextView resumeTitleView = (TextView) dialog.findViewById(R.id.epResumeTitle);
        TextView timeRemainingView = (TextView) dialog.findViewById(R.id.timeRemaning);
        LinearLayout resumeProgressLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
        LinearLayout resumeLayout = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
        View playButton = (Button) dialog.findViewById(R.id.PlayButtonIcon);
        ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new EpisodeDownloadListener(holder, episode, position, 0));
        // The download and play listeners receive the holder, episode and position; the play
        // listener also gets the dialog.
        playButton.setOnClickListener(new EpisodePlayListener(holder, episode, position, dialog, 0));
        // A non-numeric episode id throws NumberFormatException here, before any observer or
        // dialog exists.
        int episodeId = Integer.parseInt(episode.getId());
        LiveData resumeData = adapter.viewModel.getResumeInfo(episodeId);
        Context context = adapter.context;
        // The resume observer follows the lifecycle of the adapter's context, the details screen.
        LifecycleOwner activity = (LifecycleOwner) context;
        ResumeProgressObserver observer = new ResumeProgressObserver(holder, episode, resumeProgressBar, resumeProgressLayout, timeRemainingView, resumeLayout);
        resumeData.observe(activity, observer);
        // The observer is bound to the activity, which outlives the dialog, so it is removed on
        // dismiss; otherwise each reopening would add another observer writing to the views of a
        // closed dialog.
        dialog.setOnDismissListener(dlg -> resumeData.removeObserver(observer));
        nextReleaseView.setText(episode.getName());
        // The vote average string is halved for the bar, so 8.4 shows 4.2 stars while the text
        // shows 8.4; a null or non-numeric value throws.
        ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0F);
        ratingView.setText(String.valueOf(episode.getVoteAverage()));
        resumeTitleView.setText(episode.getName());
        nextReleaseView.setText(episode.getName());
        overviewView.setText(episode.getOverview());
        m1_2.E(context).load(episode.getStillPath()).centerCrop().diskCacheStrategy(CacheStrategy.DEFAULT).into(coverView);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(params);
      }
    } else {
      // Comments require a logged-in user; a null access token only shows a toast.
      String token = adapter.tokenManager.getToken().getAccessToken();
      Context context = adapter.context;
      if (token != null) {
        Integer episodeId = Integer.valueOf(episode.getId());
        // Each opening replaces the episode adapter's CommentsAdapter with a fresh one, which gets
        // a click listener and, after the first load, the reload hook.
        adapter.commentsAdapter = new CommentsAdapter();
        Dialog dialog = l1_2.e(context, 1, R.layout.dialog_comments, false);
        WindowManager.LayoutParams params = e_2.b(0, dialog.getWindow());
        androidx.appcompat.widget.d_2.j(dialog, params);
        params.width = -1;
        params.height = -1;
        params.gravity = 80;
        adapter.commentsAdapter.clickListener = new com.applovin.exoplayer2.a.h_2(5, holder, episodeId);
        RecyclerView commentsView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
        commentsView.setHasFixedSize(true);
        commentsView.setNestedScrollingEnabled(false);
        commentsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        commentsView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(context, 0)));
        TextView totalView = (TextView) dialog.findViewById(R.id.comment_total);
        FloatingActionButton addButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
        EditText messageText = (EditText) dialog.findViewById(R.id.comment_message);
        LinearLayout noCommentLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
        int id = episodeId;
        String apiKey = adapter.settingsManager.getSettings().apiKey;
        // Fetches this episode's comments with the settings API key on the io scheduler and hands
        // them to CommentsObserver on the main thread, which fills the list, the total, the
        // empty-state layout and the input controls; it is held as a Runnable so the same request
        // can run again.
        Runnable load = () -> adapter.viewModel.repository.getEpisodeComments(id, apiKey).subscribeOn(WorkSchedulers.io).observeOn(MainThreadScheduler.get())
                .subscribe(new CommentsObserver(holder, commentsView, noCommentLayout, totalView, addButton, messageText, episodeId));
        // The first request starts before the dialog is shown, and its results arrive later on the
        // main thread.
        load.run();
        // A deleted comment reloads the list and its count.
        adapter.commentsAdapter.onDeleted = load;
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
      } else {
        Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
      }
    }
    return true;
  }

  /**
   * Forwards the transition with d as the event time, e as the media item and c as the reason.
   */
  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onMediaItemTransition((AnalyticsListener.EventTime) d, (MediaItem) e, c);
  }
}
