package downloads;

/** The downloads screen's list; a choice in a download row's menu goes to its callback. */
public final class DownloadsAdapter {

    private DownloadsAdapter() {
    }

    /** Told which menu item (by id) was chosen for which download. */
    public interface CastItemCallback {
        void onItemAction(int actionId, DownloadItem item);
    }
}
