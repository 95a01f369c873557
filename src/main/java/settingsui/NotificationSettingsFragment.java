/*
 * Builds the notification settings screen in code, with a single sound preference whose key and
 * title both come from one string resource. The saved value is a ringtone URI string in the
 * repository's preferences. When one is present, it is parsed to show the ringtone's title as the
 * summary and to preselect that ringtone in the system picker.
 */
package settingsui;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.applovin.exoplayer2.a.o_2;
import com.sellevan.R;

import settings.SettingsRepository;

/**
 * The download notification settings: the sound of the notification. Tapping it opens the system
 * ringtone picker; the ringtone picked is saved and its title shown (o_2, case 16).
 */
public class NotificationSettingsFragment extends PreferenceFragmentCompat {

    public SettingsRepository settings;
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is started. The picker's result goes to o_2 with kind 16.
     */
    public final ActivityResultLauncher<Intent> ringtonePicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new o_2(this, 16));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        settings = new SettingsRepository(requireActivity().getApplication());
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference sound = new Preference(requireContext());
        String key = getString(R.string.pref_key_notify_sound);
        sound.setKey(key);
        sound.setTitle(key);
        // Null means no sound has been saved yet, so the summary stays empty.
        String saved = settings.preferences.getString(key, null);
        if (saved != null) {
            sound.setSummary(RingtoneManager.getRingtone(requireContext(), Uri.parse(saved)).getTitle(requireContext()));
        }
        sound.setOnPreferenceClickListener(preference -> {
            Intent picker = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            picker.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            // Read again on every tap instead of reusing saved, so a ringtone picked after the
            // screen opened is the one preselected.
            String current = settings.preferences.getString(key, null);
            if (current != null) {
                picker.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(current));
            }
            ringtonePicker.launch(picker);
            // Returning true marks the click as handled.
            return true;
        });
        screen.addPreference(sound);
        setPreferenceScreen(screen);
    }
}
