package downloads;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import queue.DownloadQueue;
import settings.SettingsRepository;

import records.DownloadInfo;

/**
 * The one download engine of the app: it removes downloads (and their files when asked) and tells
 * its listeners each time the downloads change.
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

    private DownloadEngine(Context appContext) {
        this.appContext = appContext;
        this.settings = new SettingsRepository((Application) appContext);
    }

    /** True while no download runs. */
    public boolean isIdle() {
        return activeTasks.isEmpty();
    }

    /** Starts the download id: it takes a slot, and the listeners hear of the change. */
    public void runDownload(UUID id) {
        activeTasks.add(id);
        notifyChanged();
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
                info.dirPath = change.dirPath;
            }
            if (change.fileName != null) {
                info.fileName = change.fileName;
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

    /** Removes the downloads; with withFile their saved files are deleted too. */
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
        for (DownloadEngineListener listener : listeners) {
            if (listener != null) {
                listener.onChanged();
            }
        }
    }
}
