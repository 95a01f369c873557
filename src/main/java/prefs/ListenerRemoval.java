/*
 * The unregistration is wrapped as an RxJava Action, so stream code that runs cleanup steps can be
 * given it; the settings and the listener are held until run is called.
 */
package prefs;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;
import settings.SettingsRepository;

/** Unregisters a preference listener from the settings' preferences when run. */
public final class ListenerRemoval implements Action {

    public final SettingsRepository settings;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerRemoval(SettingsRepository settings, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        // This has to be the same listener instance that was registered.
        settings.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
