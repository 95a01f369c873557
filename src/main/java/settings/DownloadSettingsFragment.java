package settings;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.sellevan.R;

/**
 * The download settings: where downloads are saved. Tapping the folder setting opens the system
 * folder picker; the folder chosen is saved under the setting's key and shown as its summary.
 */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {

    /** The key of the setting the folder picker was opened for. */
    public String selectedPreferenceKey;
    public final ActivityResultLauncher<Uri> folderPicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onFolderChosen);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference saveIn = new Preference(requireContext());
        String key = getString(R.string.pref_key_save_downloads_in);
        saveIn.setKey(key);
        saveIn.setTitle(key);
        String saved = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, null);
        saveIn.setSummary(saved);
        saveIn.setOnPreferenceClickListener(
                new com.applovin.exoplayer2.a.h_2(0, this, saved != null ? Uri.parse(saved) : null));
        screen.addPreference(saveIn);
        setPreferenceScreen(screen);
    }

    private void onFolderChosen(Uri folder) {
        if (folder == null || selectedPreferenceKey == null) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        preferences.edit().putString(selectedPreferenceKey, folder.toString()).apply();
        Preference preference = findPreference(selectedPreferenceKey);
        if (preference != null) {
            preference.setSummary(folder.toString());
        }
    }
}
