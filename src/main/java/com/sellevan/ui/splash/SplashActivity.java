package com.sellevan.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevan.R;
import com.sellevan.ui.base.BaseActivity;

import javax.inject.Inject;

import app.api.StreamingApi;
import app.util.AppConfig;
import core.AppContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.SettingsResponse;

/** The launcher: shows the splash while the backend's settings load, then opens the main screen. */
public class SplashActivity extends AppCompatActivity {

    @Inject
    StreamingApi api;

    @Inject
    AppContext appContext;

    @Inject
    managers.SessionManager sessionManager;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Without an answer the main screen opens on the settings saved last time.
        disposables.add(api.getSettings(getPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSettings, error -> openMain()));
    }

    private void onSettings(SettingsResponse settings) {
        appContext.saveSettings(settings);
        // The subscription flag is read anew at each start, as sign-in sets it: 1 only while the
        // server's expiry check says the plan runs; a refused check (the session ended) clears it.
        // Without an answer (no network) the flag stays.
        disposables.add(api.isExpired()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(expiry -> {
                    sessionManager.savePremium(expiry.getStatus());
                    openMain();
                }, error -> {
                    if (error instanceof retrofit2.HttpException) {
                        sessionManager.savePremium(0);
                    }
                    openMain();
                }));
    }

    private void openMain() {
        AppConfig.apiToken = appContext.getSettings().apiToken;
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
