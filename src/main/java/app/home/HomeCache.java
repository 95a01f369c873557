/*
 * Deletes everything under the app's cache directory and empties the history preferences file; the
 * two calls touch separate storage and need no order between them.
 */
package app.home;

import android.content.Context;

import java.io.File;

/** The files the app cached and the watch history it keeps, both dropped at sign-out. */
public final class HomeCache {

    static final String HISTORY = "history";

    private final Context context;

    public HomeCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public void clearCache() {
        delete(context.getCacheDir());
    }

    public void clearHistory() {
        context.getSharedPreferences(HISTORY, Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                delete(file);
            }
            // Runs after the recursive call, so a directory is already empty when it is deleted;
            // the cache directory itself is kept.
            file.delete();
        }
    }
}
