package downloads;

import android.content.Context;

import app.util.ViewUtils;
import episodes.EpisodeItem;

/** Starts the downloads a screen's quality lists ask for, with the app's download engine. */
public final class DownloadTaskManager {

    public final Context context;

    public DownloadTaskManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One download: the picked quality's url of an episode's stream. */
    public static final class DownloadTask {

        private DownloadTask() {
        }

        public static void start(DownloadTaskManager manager, EpisodeItem item, String url) {
            ViewUtils.startDownload(manager.context, url, item, null);
        }
    }
}
