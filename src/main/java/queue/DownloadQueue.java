package queue;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import downloads.DownloadEngine;
import records.DownloadInfo;

/**
 * The downloads the download list shows, by the files they are saved to. Deleting removes them from
 * the list and hands them to the engine, which deletes their files too when asked.
 */
public final class DownloadQueue {

    public final DownloadEngine engine;
    public final List<DownloadInfo> downloads = new CopyOnWriteArrayList<>();
    /** The ids of the downloads waiting for a free slot, oldest first. */
    public final LinkedList<UUID> pending = new LinkedList<>();

    public DownloadQueue(DownloadEngine engine) {
        this.engine = engine;
    }

    /** The file a download is saved to, or null while its folder or file name is unknown. */
    public static Uri fileOf(DownloadInfo info) {
        if (info == null || info.dirPath == null || info.fileName == null) {
            return null;
        }
        return Uri.withAppendedPath(info.dirPath, info.fileName);
    }

    /** Deletes the downloads saved to the given files; null entries and unknown files are skipped. */
    public void delete(boolean withFile, String... files) {
        List<String> wanted = Arrays.asList(files);
        List<DownloadInfo> found = new ArrayList<>();
        for (DownloadInfo info : downloads) {
            Uri file = fileOf(info);
            if (file != null && wanted.contains(file.toString())) {
                found.add(info);
            }
        }
        if (found.isEmpty()) {
            return;
        }
        downloads.removeAll(found);
        engine.deleteDownloads(found, withFile);
    }
}
