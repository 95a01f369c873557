package app.settings;

import android.view.View;

import com.sellevan.ui.settings.SettingsActivity;

import auth.UserResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the account the settings screen asked for: its name and e-mail, with the sign-in row
 * hidden. A failed request leaves the screen as it was and shows the sign-in row.
 */
public final class AccountObserver implements Observer<UserResponse> {

    public final SettingsActivity activity;

    public AccountObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserResponse account) {
        activity.binding.userName.setText(account.getName());
        activity.binding.userEmail.setText(account.getEmail());
        activity.binding.loginLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.loginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
