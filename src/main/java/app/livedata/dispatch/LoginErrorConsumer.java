/*
 * Acts as an RxJava error callback that hands each received Throwable to the static
 * LoginViewModel.handleError, along with the view model fixed at construction.
 */
package app.livedata.dispatch;

import com.sellevan.ui.viewmodels.LoginViewModel;

public final class LoginErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final LoginViewModel viewModel;

    public LoginErrorConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;

        LoginViewModel loginViewModel = this.viewModel;
        // The switch has only a default branch, so every kind reaches handleError. A non-Throwable
        // value fails the cast first.
        switch (i) {
            default:
                LoginViewModel.handleError(loginViewModel, (Throwable) obj);
                return;
        }
    }
}
