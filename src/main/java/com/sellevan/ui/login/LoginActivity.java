package com.sellevan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;
import com.sellevan.ui.register.RegistrationSucess;

import app.api.Resource;
import app.watchlist.WatchlistResult;
import databinding.ActivityLoginBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The sign-in screen: e-mail and password, checked before they are sent; with a name it creates the account
 * (then the welcome screen, RegistrationSucess), and with the e-mail alone it asks for a password reset link.
 */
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
        binding.registerButton.setOnClickListener(this::onRegisterClicked);
        binding.forgotButton.setOnClickListener(this::onForgotClicked);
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
        signIn(authRepository.api.login(email, password), user -> handleLoginResult(this, Resource.success(user)),
                error -> handleLoginResult(this, (Resource<?>) null));
    }

    private void onRegisterClicked(View view) {
        String name = binding.name.getText().toString().trim();
        String email = binding.email.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            binding.message.setText(R.string.fill_all_fields);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        signIn(authRepository.api.register(name, email, password), user -> {
            startActivity(new Intent(this, RegistrationSucess.class));
            finish();
        }, error -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.message.setText(getString(R.string.xh_register_failed, email));
        });
    }

    private void onForgotClicked(View view) {
        String email = binding.email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            binding.message.setText(R.string.fill_all_fields);
            return;
        }
        Observable.fromCallable(() -> authRepository.api.requestPasswordReset(email).execute().isSuccessful())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> binding.message.setText(
                                getString(sent ? R.string.xh_reset_sent : R.string.xh_reset_failed, email)),
                        error -> binding.message.setText(getString(R.string.xh_reset_failed, email)));
    }

    /** Keeps the token of a sign-in or a new account, then the account and its plan flag, and hands on the user. */
    private void signIn(Observable<auth.AuthResponse> request, Consumer<auth.UserResponse> done, Consumer<Throwable> failed) {
        request.doOnNext(auth -> sessionManager.saveToken(auth.getAccessToken()))
                .flatMap(auth -> authRepository.requestInterface.requestAccount(null))
                // The subscription flag as the settings screen keeps it: 1 while the server's expiry check says the plan runs.
                .flatMap(user -> authRepository.api.isExpired()
                        .doOnNext(expiry -> sessionManager.savePremium(expiry.getStatus()))
                        .map(expiry -> user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    keepUser(user);
                    done.accept(user);
                }, failed);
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
