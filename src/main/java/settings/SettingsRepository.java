package settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.sellevan.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The download settings, in the program's default shared preferences. */
@Singleton
public class SettingsRepository {

    public final Context appContext;
    public final Context context;
    public final SharedPreferences preferences;

    @Inject
    public SettingsRepository(Application application) {
        this.appContext = application;
        this.context = application;
        // the default preferences file, the one the settings screens write
        this.preferences = application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The folder (a content URI) that finished downloads move to, or null when none is set. */
    public String getMoveAfterDownloadIn() {
        return preferences.getString(appContext.getString(R.string.pref_key_move_after_download_in), null);
    }
}
