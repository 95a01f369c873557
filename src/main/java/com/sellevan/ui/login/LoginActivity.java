package com.sellevan.ui.login;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import app.api.Resource;
import app.watchlist.WatchlistResult;
import databinding.ActivityLoginBinding;

/** The sign-in screen: e-mail and password, checked before they are sent. */
public class LoginActivity extends AppCompatActivity {

    public ActivityLoginBinding binding;
    @javax.inject.Inject
    public repository.AuthRepository authRepository;
    @javax.inject.Inject
    public managers.SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.loginButton.setOnClickListener(this::onLoginClicked);
    }

    /**
     * The server's answer to a sign-in request made for email: the progress stops and the message
     * tells whether it went through (status 200) or not.
     */
    public static void handleLoginResult(LoginActivity activity, String email, WatchlistResult result) {
        activity.binding.progressBar.setVisibility(View.GONE);
        boolean ok = result != null && result.getStatus() == 200;
        activity.binding.message.setText(activity.getString(ok ? R.string.xh_login_done : R.string.xh_login_failed, email));
    }

    /**
     * The server's answer to a sign-in request, as a Resource: the progress stops and the message
     * tells whether it went through (status SUCCESS) or not, for the e-mail entered.
     */
    public static void handleLoginResult(LoginActivity activity, Resource<?> result) {
        activity.binding.progressBar.setVisibility(View.GONE);
        boolean ok = result != null && result.status == Resource.Status2.SUCCESS;
        String email = activity.binding.email.getText().toString().trim();
        activity.binding.message.setText(activity.getString(ok ? R.string.xh_login_done : R.string.xh_login_failed, email));
    }

    private void onLoginClicked(View view) {
        String email = binding.email.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            binding.message.setText(R.string.fill_all_fields);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        authRepository.api.login(email, password)
                .doOnNext(auth -> sessionManager.saveToken(auth.getAccessToken()))
                .flatMap(auth -> authRepository.requestInterface.requestAccount(null))
                // The subscription flag as the settings screen keeps it: 1 while the server's expiry check says the plan runs.
                .flatMap(user -> authRepository.api.isExpired()
                        .doOnNext(expiry -> sessionManager.savePremium(expiry.getStatus()))
                        .map(expiry -> user))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    keepUser(user);
                    handleLoginResult(this, Resource.success(user));
                }, error -> handleLoginResult(this, (Resource<?>) null));
    }

    /**
     * Keeps the signed-in user in the default preferences, where the home reads it (app.home.ProfileStore,
     * AccountSettings); the account is its own profile.
     */
    private void keepUser(auth.UserResponse user) {
        String id = String.valueOf(user.getId());
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("user_id", id).putString("name", user.getName()).putString("email", user.getEmail())
                .putString("profile_id", id).putString("profile_name", user.getName()).apply();
    }
}
