/*
 * Serves as one callback object for many unrelated interfaces: rx consumers and actions,
 * file-download completion, a popup menu, a login result and several player-analytics listener
 * events. Each method casts the two stored values to the types its caller stored and forwards
 * them, with little logic of its own. Where one method serves several callers, the kind number
 * picks the branch, and the last branch takes every unlisted kind. The heavier paths react to a
 * download's status update, unpack a downloaded subtitle archive by type, delete list entries, and
 * build per-event analytics times from a player.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.an_2;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.my.target.k_2;
import com.my.target.s5_2;
import com.my.target.v0_2;
import com.sellevan.R;
import com.sellevan.ui.downloadmanager.service.DownloadService;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.viewmodels.AnimeViewModel;
import com.sellevan.ui.viewmodels.MovieDetailViewModel;
import com.sellevan.ui.viewmodels.SerieDetailViewModel;

import io.sentry.f1_2;

import java.io.File;
import java.util.List;
import java.util.UUID;

import ads.TrackAdapter;
import downloads.ChangeableParams;
import downloads.DownloadEngine;
import downloads.DownloadEngineCallback;
import downloads.DownloadEngineListener;
import downloads.EngineAction;
import downloads.VlcOptionClickListener;
import entities.Anime;
import app.media.Media;
import entities.Serie;
import listeners.AssSubtitleAction;
import listeners.PlayerSubtitleAction;
import listeners.QualitySelectAction;
import listeners.TrackAssAction;
import listeners.TrackSrtAction;
import listeners.TrackSubtitleAction;
import lists.DeleteResultObserver;
import lists.MediaListAdapter;
import models.MediaItem;
import app.ui.mylist.MyListAdapter;
import records.DownloadInfo;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.SettingsRepository;
import subtitles.SubtitleItem;
import downloader.FileDownloader;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import scheduling.WorkSchedulers;

/**
 * c is read by accept, onDownloadComplete, run and invoke(Object). The other methods ignore it and
 * cast d and e directly, so the creator must store the types the invoked method expects.
 */
public final class l0_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2,
        PlatformServiceClient.CompletedListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, v0_2.a_2,
        PopupMenu.OnMenuItemClickListener, io.reactivex.functions.Consumer, io.reactivex.rxjava3.functions.Action, FileDownloader.Listener, io.sentry.util.c_2.a_2 {

    public final int c;
    public final Object d;
    /**
     * Second stored value; invoke with a FlagSet reads only this one, as the Player.
     */
    public final Object e;

    public l0_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void accept(Object value) {
        switch (this.c) {
            case 8: {
                // Kind 8 handles a download's info update. The UUID names the download whose
                // record may be looked up again below, and the info may be null.
                DownloadEngine engine = (DownloadEngine) this.d;
                UUID id = (UUID) this.e;
                DownloadInfo info = (DownloadInfo) value;
                DownloadEngine instance = DownloadEngine.instance;
                if (info != null) {
                    int status = info.statusCode;
                    Context appContext = engine.appContext;
                    // Statuses 194 and 195 go to handleWaitingStatus. Among the rest, only 200
                    // leads to further work here.
                    if (status != 194 && status != 195) {
                        if (status == 200) {
                            SettingsRepository settings = engine.settings;
                            String key = settings.appContext.getString(R.string.pref_key_move_after_download);
                            // Moving is opt-in, because the preference defaults to false when
                            // unset.
                            if (settings.preferences.getBoolean(key, false)) {
                                Uri uri = Uri.parse(settings.getMoveAfterDownloadIn());
                                if (uri != null) {
                                    // The new directory reaches the download service as a
                                    // ChangeableParams extra, together with the download id, under
                                    // the change-params action. The service, not this callback,
                                    // acts on it.
                                    ChangeableParams params = new ChangeableParams();
                                    params.dirPath = uri;
                                    UUID downloadId = info.id;
                                    Intent intent = new Intent(appContext, DownloadService.class);
                                    intent.setAction("com.sellevan.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                    intent.putExtra("download_id", downloadId);
                                    intent.putExtra("params", params);
                                    appContext.startService(intent);
                                }
                            }
                        }
                    } else {
                        VlcOptionClickListener.handleWaitingStatus(appContext, info);
                    }
                }
                // Listeners are notified on every update, even when info is null, and null entries
                // in the list are skipped.
                if (engine.hasListeners()) {
                    for (DownloadEngineListener listener : engine.listeners) {
                        if (listener != null) {
                            listener.onChanged();
                        }
                    }
                }
                // Only records with extra data are read again. The lookup runs on the background
                // scheduler, is mapped by w_2(21), and feeds DownloadEngineCallback on success and
                // EngineAction with the id on error.
                if (info != null && !TextUtils.isEmpty(info.extraData)) {
                    Observable query = engine.repository.find(id).subscribeOn(WorkSchedulers.background);
                    com.applovin.exoplayer2.d.w_2 mapper = new com.applovin.exoplayer2.d.w_2(21);
                    Observable source = query.map(mapper);
                    DownloadEngineCallback onSuccess = new DownloadEngineCallback(engine, 1);
                    EngineAction onError = new EngineAction(engine, id, 1);
                    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    source.subscribe(observer);
                    // Adding the observer to the engine's composite lets disposing that composite
                    // cancel a lookup that is still running.
                    engine.compositeDisposable.add(observer);
                }
                return;
            }
            case 15:
                // Kind 15 forwards the stored object, the file and the hint to io.sentry.n_2.d.
                // Every kind other than 8 and 15 goes to f1_2.d.
                io.sentry.n_2.d((io.sentry.n_2) this.d, (File) this.e, (io.sentry.hints.f_2) value);
                return;
            default:
                f1_2.d((f1_2) this.d, (File) this.e, (io.sentry.hints.f_2) value);
                return;
        }
    }

    /**
     * A ZipException from opening or reading an archive propagates to the caller and does not
     * reach the toast.
     */
    @Override
    public final void onDownloadComplete(File file) throws net.lingala.zip4j.exception.ZipException {
        switch (this.c) {
            case 10: {
                // Kind 10: the player's subtitle observer, plus the subtitle whose type picks the
                // extraction action.
                EasyPlexMainPlayer.SubtitlesObserver listener = (EasyPlexMainPlayer.SubtitlesObserver) this.d;
                SubtitleItem subtitle = (SubtitleItem) this.e;
                Log.i("TAG", "file download completed");
                // The archive is opened by the relative name subs.zip, while the header is looked
                // up by the full path under the external files dir. When such a header exists, it
                // is removed and nothing is extracted.
                net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = listener.this$0;
                net.lingala.zip4j.model.FileHeader header = zipFile.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                if (header != null) {
                    zipFile.removeFile(header);
                } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("vtt")) {
                    // Reached only for an exact, case-sensitive vtt. Each header of the archive at
                    // the external path is handed, with the downloaded file, to the action for
                    // that type; ass and srt follow the same pattern.
                    new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new PlayerSubtitleAction(listener, file, 0));
                } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("ass")) {
                    new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new AssSubtitleAction(listener, file));
                } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt")) {
                    new net.lingala.zip4j.ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new QualitySelectAction(listener, file));
                } else {
                    // Reached for a null, empty or unmatched type; for example, VTT in capitals
                    // lands here because equals is case-sensitive.
                    Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Other kinds get a track row holder and the subtitle type as a plain String. They
                // follow the kind 10 flow with TrackSubtitleAction, TrackAssAction and
                // TrackSrtAction and the adapter's Context.
                TrackAdapter.TrackViewHolder holder = (TrackAdapter.TrackViewHolder) this.d;
                String type = (String) this.e;
                int typeId = TrackAdapter.TrackViewHolder.viewType;
                Log.i("TAG", "file download completed");
                net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
                TrackAdapter adapter = holder.outer;
                net.lingala.zip4j.model.FileHeader header = zipFile.getFileHeader(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                        + "/subs.zip");
                if (header != null) {
                    zipFile.removeFile(header);
                } else if (type != null && !type.isEmpty() && type.equals("vtt")) {
                    new net.lingala.zip4j.ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new TrackSubtitleAction(holder, file, 1));
                } else if (type != null && !type.isEmpty() && type.equals("ass")) {
                    new net.lingala.zip4j.ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new TrackAssAction(holder, file, 1));
                } else if (type != null && !type.isEmpty() && type.equals("srt")) {
                    new net.lingala.zip4j.ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                            + "/subs.zip").getFileHeaders().forEach(new TrackSrtAction(holder, file, 2));
                } else {
                    Toast.makeText(adapter.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Ignores c. The holder's adapter supplies both the repository and the observer that
        // receives the delete result.
        MediaListAdapter.TrackViewHolder holder = (MediaListAdapter.TrackViewHolder) this.d;
        MediaItem mediaItem = (MediaItem) this.e;
        MediaListAdapter adapter = holder.this$0;
        // Only delete_menu does any work, yet every item returns true, so the menu always treats
        // the click as consumed.
        if (item.getItemId() == R.id.delete_menu) {
            MediaRepository repository = adapter.repository;
            String id = String.valueOf(mediaItem.getId());
            // The delete request runs on a new thread, and its result is delivered on the main
            // thread to DeleteResultObserver.
            repository.api.deleteItem(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteResultObserver(adapter));
        }
        return true;
    }

    @Override
    public final void run() {
        // Each kind makes one repository or DAO write on whatever thread calls run, since no
        // scheduler is chosen here.
        switch (this.c) {
            case 9: {
                // Kind 9 removes the media through the repository of the adapter that owns the
                // holder.
                MyListAdapter.ItemViewHolder holder = (MyListAdapter.ItemViewHolder) this.d;
                Media media = (Media) this.e;
                holder.parent.repository.removeMovie(media);
                return;
            }
            case 11: {
                // Adds a serie to my list (the serie details' favourite, ClickActionListener case 13).
                SerieDetailViewModel model = (SerieDetailViewModel) this.d;
                // this.e is passed uncast, so the DAO's insert decides which type it accepts.
                model.repository.watchlistDao.insert(this.e);
                return;
            }
            case 12: {
                AnimeViewModel model = (AnimeViewModel) this.d;
                Anime anime = (Anime) this.e;
                AnimeRepository repository = model.repository;
                // Logs the anime's name through Timber before deleting it.
                Object[] args = {anime.getName()};
                timber.log.Timber.Forest.i("Removing %s to database", args);
                repository.animeDao.delete(anime);
                return;
            }
            case 13: {
                // Kind 13 matches kind 9 but reaches the repository through the movie view model.
                MovieDetailViewModel model = (MovieDetailViewModel) this.d;
                Media media = (Media) this.e;
                model.repository.removeMovie(media);
                return;
            }
            default: {
                SerieDetailViewModel model = (SerieDetailViewModel) this.d;
                Serie serie = (Serie) this.e;
                // Any kind other than 9, 11, 12 and 13 lands here and deletes a serie.
                model.repository.serieDao.delete(serie);
                return;
            }
        }
    }

    /**
     * Hands the login result bundle and the stored request to the stored
     * GetTokenLoginMethodHandler.
     */
    @Override
    public final void completed(Bundle bundle) {
        ((GetTokenLoginMethodHandler) this.d).getTokenCompleted((LoginClient.Request) this.e, bundle);
    }

    @Override
    public final void d() {
        // Forwards the two stored values to s5_2.b and ignores c.
        s5_2.b((s5_2) this.d, (k_2) this.e);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 1:
                // Kind 1 forwards to a_2.R and kind 3 reports decoder counters via onVideoEnabled.
                // Any other kind treats e as a cue list for onCues.
                a_2.R((b_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e, (b_2) listener);
                return;
            case 3:
                ((AnalyticsListener) listener).onVideoEnabled((AnalyticsListener.EventTime) this.d, (DecoderCounters) this.e);
                return;
            default:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) this.d, (List) this.e);
                return;
        }
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        // Forwards the stored a_2 and an_2, the listener and the flags to a_2.M.
        a_2.M((a_2) this.d, (an_2) this.e, (b_2) listener, flags);
    }

    @Override
    public final void invoke(Object listener, FlagSet set) {
        // The collector keeps its own event times private: each event gets the player's current one.
        Player player = (Player) this.e;
        // For example, a set with two flags yields two EventTime entries keyed by those flags,
        // each from its own elapsedRealtime read.
        SparseArray<AnalyticsListener.EventTime> times = new SparseArray<>();
        for (int i = 0; i < set.size(); i++) {
            // The event and current timeline and index are both the player's current ones, with no
            // media period id. The event position is the content position, the current position is
            // getCurrentPosition, and the total buffered duration comes last.
            times.put(set.get(i), new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), player.getCurrentMediaItemIndex(), null,
                    player.getContentPosition(), player.getCurrentTimeline(), player.getCurrentMediaItemIndex(), null, player.getCurrentPosition(), player.getTotalBufferedDuration()));
        }
        ((AnalyticsListener) listener).onEvents(player, new AnalyticsListener.Events(set, times));
    }
}
