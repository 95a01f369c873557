/*
 * Acts as an RxJava error callback that hands each Throwable to the static
 * SettingsViewModel.handleError, together with the SettingsViewModel held since construction.
 */
package app.livedata.dispatch;

import com.sellevan.ui.viewmodels.SettingsViewModel;

public final class SettingsErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsErrorConsumer(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;

        SettingsViewModel settingsViewModel = this.viewModel;
        // Only a default branch exists, so any kind leads to handleError. A value that is not a
        // Throwable fails the cast first.
        switch (i) {
            default:
                SettingsViewModel.handleError(settingsViewModel, (Throwable) obj);
                return;
        }
    }
}
