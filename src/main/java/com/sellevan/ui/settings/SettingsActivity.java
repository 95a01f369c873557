package com.sellevan.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import javax.inject.Inject;

import app.repository.AccountRepository;
import databinding.ActivitySettingsBinding;

/**
 * The settings screen: the account and plan, and the player's subtitle settings, kept in the
 * default shared preferences (the subtitle pickers write them through editor and show them).
 */
public class SettingsActivity extends AppCompatActivity {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int initState;
    public static int initMarker;

    @Inject
    public AccountRepository accountRepository;

    public ActivitySettingsBinding binding;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        binding.currentLangText.setText(String.format(getString(R.string.current_default_lang2),
                preferences.getString("subs_default_lang", "English")));
        binding.currentBackgroundColor.setText(String.format(getString(R.string.current_color),
                preferences.getString("subs_background", "Transparent")));
    }
}
