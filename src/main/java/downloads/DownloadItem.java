package downloads;

/** One download of the downloads screen, as its row's menu hands it to the screen. */
public class DownloadItem {
}
