package downloads;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.sellevan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.history.PlaybackProgress;
import app.util.ViewUtils;
import downloadstate.DownloadStateChange;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import mainthread.MainThreadScheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import queue.DownloadQueue;
import settings.SettingsRepository;

import records.DownloadInfo;

/**
 * The one download engine of the app: it fetches the queued links on its own threads into the app's
 * download folder, as many at once as the settings allow, removes downloads (and their files when
 * asked) and tells its listeners each time the downloads change.
 */
public final class DownloadEngine {

    public static DownloadEngine instance;

    public final Context appContext;
    public final List<DownloadEngineListener> listeners = new CopyOnWriteArrayList<>();
    /** The download settings (the number of downloads run at once, where finished ones go). */
    public final SettingsRepository settings;
    /** The records of the downloads. */
    public final DownloadRepository repository = new DownloadRepository();
    /** The ids of the downloads running now. */
    public final Set<UUID> activeTasks = ConcurrentHashMap.newKeySet();
    /** The downloads, with the ids waiting for a free slot. */
    public final DownloadQueue queue = new DownloadQueue(this);
    /** New parameters for downloads, applied once their run stops. */
    public final Map<UUID, PendingChange> pendingChanges = new ConcurrentHashMap<>();
    /** The engine's running subscriptions. */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The ends of the downloads' runs (told from their threads, one at a time), each handled by the engine's
     * state handler on the main thread.
     */
    public final Subject<DownloadStateChange> stateChanges = PublishSubject.<DownloadStateChange>create().toSerialized();
    /** The progress of the running downloads, for the details screens. */
    public final MutableLiveData<PlaybackProgress> progress = new MutableLiveData<>();
    /** The engine's own threads, one for each running download. */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> new Thread(r, "DownloadEngine"));
    private final OkHttpClient client = new OkHttpClient();

    private DownloadEngine(Context appContext) {
        this.appContext = appContext;
        this.settings = new SettingsRepository((Application) appContext);
        // The state handler frees the ended run's slot, starts the next queued download and handles the
        // finished or stopped status.
        compositeDisposable.add(stateChanges.observeOn(MainThreadScheduler.get())
                .subscribe(new com.applovin.exoplayer2.a.o_2(this, 13)));
    }

    /**
     * Queues the download of url, the title mediaId's link, saved as fileName in the app's download
     * folder: it starts at once while fewer downloads run than the settings allow (3 when unset),
     * otherwise it waits for a free slot.
     */
    public UUID enqueue(String url, String mediaId, String fileName) {
        File folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) {
            folder = new File(appContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        folder.mkdirs();
        DownloadInfo info = new DownloadInfo();
        info.id = UUID.randomUUID();
        info.url = url;
        info.mediaId = mediaId;
        // A name already taken in the folder (by a file or another download) gets a number, as the system's downloads do.
        info.fileName = fileName;
        for (int n = 1; nameTaken(folder, info.fileName); n++) {
            int dot = fileName.lastIndexOf('.');
            info.fileName = dot > 0 ? fileName.substring(0, dot) + "-" + n + fileName.substring(dot) : fileName + "-" + n;
        }
        info.dirPath = Uri.fromFile(folder);
        repository.save(info);
        queue.downloads.add(info);
        int slots = settings.preferences.getInt(settings.context.getString(R.string.pref_key_max_active_downloads), 3);
        if (activeTasks.size() < slots) {
            runDownload(info.id);
        } else {
            queue.pending.add(info.id);
        }
        return info.id;
    }

    private boolean nameTaken(File folder, String name) {
        for (DownloadInfo other : queue.downloads) {
            if (name.equals(other.fileName) && other.dirPath != null && folder.getPath().equals(other.dirPath.getPath())) {
                return true;
            }
        }
        return new File(folder, name).exists();
    }

    /** Fetches the download's link into its file, telling its progress; the run's end goes to the state handler. */
    private void fetch(UUID id) {
        DownloadInfo info = repository.get(id);
        File file = new File(info.dirPath.getPath(), info.fileName);
        String deviceId = ViewUtils.getDeviceId(appContext);
        DownloadStateChange.Status status = DownloadStateChange.Status.STOPPED;
        try (Response response = client.newCall(new Request.Builder().url(info.url).build()).execute()) {
            if (response.isSuccessful()) {
                int total = (int) response.body().contentLength();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    int done = 0;
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        done += read;
                        progress.postValue(new PlaybackProgress(info.mediaId, deviceId, done, total > 0 ? total : done));
                    }
                }
                status = DownloadStateChange.Status.FINISHED;
            }
            // Told once the file is whole: the downloads list shows those with status 200 as finished.
            info.statusCode = response.code();
        } catch (IOException | IllegalArgumentException e) {
            // 495: the transfer failed; what was written of the file goes.
            info.statusCode = 495;
            file.delete();
        }
        repository.save(info);
        stateChanges.onNext(new DownloadStateChange(id, status));
    }

    /** True while no download runs. */
    public boolean isIdle() {
        return activeTasks.isEmpty();
    }

    /** Starts the download id: it takes a slot, and the listeners hear of the change. */
    public void runDownload(UUID id) {
        activeTasks.add(id);
        notifyChanged();
        executor.execute(() -> fetch(id));
    }

    /**
     * Gives the download id its new parameters and drops them from the pending ones; with notify
     * the listeners hear of the change.
     */
    public void applyChange(UUID id, PendingChange change, boolean notify) {
        pendingChanges.remove(id);
        DownloadInfo info = repository.get(id);
        if (info != null) {
            if (change.dirPath != null) {
                // A saved file moves with it into a folder of this device (file: links); one that can't be
                // moved stays where it is.
                boolean moved = true;
                if (info.fileName != null && info.dirPath != null && "file".equals(info.dirPath.getScheme()) && "file".equals(change.dirPath.getScheme())) {
                    File target = new File(change.dirPath.getPath());
                    target.mkdirs();
                    try {
                        Files.move(new File(info.dirPath.getPath(), info.fileName).toPath(),
                                new File(target, info.fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } catch (IOException e) {
                        moved = false;
                    }
                }
                if (moved) {
                    info.dirPath = change.dirPath;
                }
            }
            if (change.fileName != null) {
                // A saved file on this device (file: links) is renamed with it; one that can't be renamed keeps its name.
                boolean renamed = true;
                if (info.fileName != null && info.dirPath != null && "file".equals(info.dirPath.getScheme())) {
                    File current = new File(info.dirPath.getPath(), info.fileName);
                    if (current.exists()) {
                        try {
                            Files.move(current.toPath(), new File(info.dirPath.getPath(), change.fileName).toPath(),
                                    StandardCopyOption.REPLACE_EXISTING);
                        } catch (IOException e) {
                            renamed = false;
                        }
                    }
                }
                if (renamed) {
                    info.fileName = change.fileName;
                }
            }
            repository.save(info);
        }
        if (notify) {
            notifyChanged();
        }
    }

    private void notifyChanged() {
        for (DownloadEngineListener listener : listeners) {
            if (listener != null) {
                listener.onChanged();
            }
        }
    }

    public static synchronized DownloadEngine getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadEngine(context.getApplicationContext());
        }
        return instance;
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /** Removes the downloads from the list; with withFile their saved files are deleted too. */
    public void deleteDownloads(List<DownloadInfo> infos, boolean withFile) {
        if (withFile) {
            for (DownloadInfo info : infos) {
                if (info != null && info.dirPath != null && info.fileName != null) {
                    String dir = "file".equals(info.dirPath.getScheme()) ? info.dirPath.getPath() : null;
                    if (dir != null) {
                        new File(dir, info.fileName).delete();
                    }
                }
            }
        }
        queue.downloads.removeAll(infos);
        for (DownloadEngineListener listener : listeners) {
            if (listener != null) {
                listener.onChanged();
            }
        }
    }
}
