package app.history;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The titles this device has already rated, kept in the app's preferences so a title is rated
 * once.
 */
public class HistoryManager {
    private static final String PREFS = "rated_items";
    private static final String KEY = "ids";

    private final Context context;

    public HistoryManager(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Records that the title with this id was rated. */
    public void markRated(String id) {
        if (id == null) {
            return;
        }
        Set<String> ids = new HashSet<>(prefs().getStringSet(KEY, new HashSet<>()));
        ids.add(id);
        prefs().edit().putStringSet(KEY, ids).apply();
    }

    public boolean isRated(String id) {
        return id != null && prefs().getStringSet(KEY, new HashSet<>()).contains(id);
    }
}
