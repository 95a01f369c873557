package prefs;

import android.content.SharedPreferences;

import flowables.CreatedFlowable;

/** Hands the key of each changed preference to a subscriber's emitter. */
public final class PreferenceChangeEmitter implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final CreatedFlowable.SourceEmitter emitter;

    public PreferenceChangeEmitter(CreatedFlowable.SourceEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A cleared file reports a null key, which a stream cannot carry.
        if (key != null) {
            emitter.onNext(key);
        }
    }
}
