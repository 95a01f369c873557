package app.downloads;

import android.content.Context;

import core.AppContext;
import model.Movie;

/**
 * The files saved for one title: a tap on a row plays the saved file (see
 * app.listeners.DialogClickListener, kind 2).
 */
public class DownloadListAdapter {

    public final Context context;
    /** The title the saved files belong to. */
    public final Movie media;
    public final AppContext settingsManager;

    public DownloadListAdapter(Context context, Movie media, AppContext settingsManager) {
        this.context = context;
        this.media = media;
        this.settingsManager = settingsManager;
    }

    /** One saved file's row. */
    public static class DownloadTask {
        public final DownloadListAdapter owner;

        public DownloadTask(DownloadListAdapter owner) {
            this.owner = owner;
        }
    }
}
