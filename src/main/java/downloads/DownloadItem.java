package downloads;

/** One download of the downloads screen, as its row's menu hands it to the screen. */
public class DownloadItem {

    /** The stored record of this download. */
    public records.DownloadInfo info;
}
