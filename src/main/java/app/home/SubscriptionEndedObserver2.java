/*
 * Observes the result of the Stripe cancellation request. Each emitted user shows a notice,
 * launches the splash screen and finishes the current activity. Errors, completion and
 * subscription do nothing, so a failed request gives no feedback and leaves the screen unchanged.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sellevan.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.auth.UserAuth;
import app.util.ViewUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionEndedObserver2
        implements Observer {

    @SuppressLint("ClickableViewAccessibility")
    @Override 
    public final void onError(@NotNull Throwable th) {
    }

    @Override 
    public final void onComplete() {
    }

    public final SubscriptionDialogHost fragment;


    public SubscriptionEndedObserver2(SubscriptionDialogHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The user object is cast and then ignored. Only the arrival of a value matters.
        UserAuth userAuth = (UserAuth) obj;
        SubscriptionDialogHost subscriptionDialogHost3 = this.fragment;
        Fragment fragment = subscriptionDialogHost3.homeFragment;
        ViewUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
        // The splash activity is launched through the home fragment before the host activity
        // finishes, and requireActivity throws if the fragment has been detached.
        subscriptionDialogHost3.homeFragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override 
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
