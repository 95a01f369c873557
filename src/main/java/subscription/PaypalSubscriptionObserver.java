package subscription;

import android.content.Intent;

import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.splash.SplashActivity;

import app.util.ViewUtils;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to the settings screen's cancel of a subscription paid with PayPal: the user is told,
 * the subscription flag kept on the device is cleared, and the program starts again from the splash screen. A failed
 * request leaves the user on the settings screen.
 */
public final class PaypalSubscriptionObserver implements Observer<Object> {
    public final SettingsActivity activity;

    public PaypalSubscriptionObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
    }

    @Override
    public void onNext(@NonNull Object response) {
        ViewUtils.showMessage(this.activity, "You Subscription has ended !");
        this.activity.editor.putInt("premuim", 0).apply();
        this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
        this.activity.finish();
    }

    @Override
    public void onError(@NonNull Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
