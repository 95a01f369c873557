package downloads;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import records.DownloadInfo;

/**
 * The one download engine of the app: it removes downloads (and their files when asked) and tells
 * its listeners each time the downloads change.
 */
public final class DownloadEngine {

    public static DownloadEngine instance;

    public final Context appContext;
    public final List<DownloadEngineListener> listeners = new CopyOnWriteArrayList<>();

    private DownloadEngine(Context appContext) {
        this.appContext = appContext;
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
