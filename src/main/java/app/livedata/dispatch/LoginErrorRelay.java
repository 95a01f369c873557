/*
 * Relays each Throwable an RxJava stream reports to the static LoginViewModel.handleError, passing
 * along the LoginViewModel held since construction.
 */
package app.livedata.dispatch;

import com.sellevan.ui.viewmodels.LoginViewModel;

public final class LoginErrorRelay implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final LoginViewModel viewModel;

    public LoginErrorRelay(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;

        LoginViewModel loginViewModel = this.viewModel;
        // Only a default branch exists, so any kind ends in handleError. A value that is not a
        // Throwable throws ClassCastException first.
        switch (i) {
            default:
                LoginViewModel.handleError(loginViewModel, (Throwable) obj);
                return;
        }
    }
}
