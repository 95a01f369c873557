package com.sellevan.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.android.platform.authsdk.captcha.ui.a_2;
import com.sellevan.R;
import com.sellevan.ui.payment.Payment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import app.livedata.dispatch.SettingsErrorConsumer;
import app.repository.AccountRepository;
import com.sellevan.ui.viewmodels.SettingsViewModel;
import core.AppContext;
import repository.DetailsRepository;
import settings.SubtitleLanguagesObserver;
import databinding.ActivitySettingsBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import subscription.UserSubscription;

/**
 * The settings screen: the account and plan, and the player's subtitle settings, kept in the
 * default shared preferences (the subtitle pickers write them through editor and show them).
 */
public class SettingsActivity extends AppCompatActivity {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int initState;
    public static int initMarker;
    public static int REQUEST_CODE;

    @Inject
    public AccountRepository accountRepository;
    @Inject
    public AppContext appContext;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    // The local tables; "clear My List" empties the user's list through it.
    @Inject
    public DetailsRepository mediaRepository;

    public ActivitySettingsBinding binding;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /** The screen's account requests (the cancel dialog's subscription cancel). */
    public SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        binding.currentLangText.setText(String.format(getString(R.string.current_default_lang2),
                preferences.getString("subs_default_lang", "English")));
        // Tapped, it offers the configuration's languages; the pick becomes the default subtitle language.
        binding.currentLangText.setOnClickListener(v -> accountRepository.apiService.api
                .getLanguages(appContext.getSettings().apiKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubtitleLanguagesObserver(this)));
        // Tapped, it offers the subtitle background colours; the pick is kept (StreamChoiceListener's settings kind).
        binding.currentBackgroundColor.setOnClickListener(v -> {
            java.util.ArrayList<String> colors = new java.util.ArrayList<>(
                    java.util.Arrays.asList(getResources().getStringArray(R.array.subtitle_background_colors)));
            new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.subtitle_background)
                    .setItems(colors.toArray(new CharSequence[0]), new app.player.listeners.StreamChoiceListener(2, this, colors))
                    .show();
        });
        binding.currentBackgroundColor.setText(String.format(getString(R.string.current_color),
                preferences.getString("subs_background", "Transparent")));
        binding.subscribeButton.setOnClickListener(v -> startActivity(new Intent(this, Payment.class)));
        binding.wifiCheck.setChecked(preferences.getBoolean("wifi_check", false));
        binding.wifiCheck.setOnCheckedChangeListener((view, checked) -> editor.putBoolean("wifi_check", checked).apply());
        // Clear my list asks first; its Clear empties the list (ItemClickHandler kind 15).
        binding.clearMyList.setOnClickListener(v -> {
            android.app.Dialog dialog = new android.app.Dialog(this);
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.clear_mylist);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new app.ui.adapters.ItemClickHandler(15, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        });
        // The signed-in account with its plan; the shared observer's settings handler shows it.
        MutableLiveData<UserSubscription> account = new MutableLiveData<>();
        account.observe(this, new a_2(this, 18));
        accountRepository.apiService.requestAccount(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account::setValue, new SettingsErrorConsumer(viewModel, 0));
    }

    /**
     * A premium user's plan whose expiry date (yyyy-MM-dd) has passed is checked with the server;
     * unless the server says it still runs, the plan is dropped on this device.
     */
    public void checkExpiration(UserSubscription subscription) throws ParseException {
        String expiredIn = subscription.getExpiredIn();
        if (expiredIn == null || expiredIn.trim().isEmpty()) {
            return;
        }
        Date expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expiredIn);
        if (!expiry.before(new Date())) {
            return;
        }
        accountRepository.apiService.api.isExpired()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getStatus() != 200) {
                        onSubscriptionExpired();
                    }
                }, error -> onSubscriptionExpired());
    }

    /** The plan has run out: no premium on this device, and the plans are offered again. */
    private void onSubscriptionExpired() {
        editor.putInt("premuim", 0).apply();
        binding.planName.setVisibility(View.GONE);
        binding.expiryDate.setVisibility(View.GONE);
        binding.cancelSubscriptionButton.setVisibility(View.GONE);
        binding.upgradeLayout.setVisibility(View.VISIBLE);
        binding.subscribeButton.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.w5x_subscription_expired, Toast.LENGTH_SHORT).show();
    }
}
