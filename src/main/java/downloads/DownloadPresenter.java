package downloads;

import java.util.Locale;

import queue.DownloadQueue;
import records.DownloadInfo;
import sorting.SortFunction;

/**
 * What the download list shows and how: the downloads (queue), the order of the rows and the text
 * typed into the list's search box.
 */
public final class DownloadPresenter {

    public final DownloadQueue queue;
    public SortFunction sortFunction;
    /** The search box's text; null or blank shows every download. */
    public String searchQuery;

    public DownloadPresenter(DownloadQueue queue, SortFunction sortFunction) {
        this.queue = queue;
        this.sortFunction = sortFunction;
    }

    /** Whether the download's file name contains the search text, ignoring case. */
    public boolean matchesSearch(DownloadInfo info) {
        if (searchQuery == null || searchQuery.trim().isEmpty()) {
            return true;
        }
        return info.fileName != null
                && info.fileName.toLowerCase(Locale.ROOT).contains(searchQuery.trim().toLowerCase(Locale.ROOT));
    }
}
