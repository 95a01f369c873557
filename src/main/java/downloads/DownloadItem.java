package downloads;

/** One download of the downloads screen, as its row's menu hands it to the screen. */
public class DownloadItem {

    /** The stored record of this download. */
    public records.DownloadInfo info;

    /** The file the download is saved to (the record's folder and file name). */
    public android.net.Uri path;
}
