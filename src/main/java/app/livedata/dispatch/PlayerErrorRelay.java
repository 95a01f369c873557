/*
 * Passes each Throwable an RxJava stream emits on to the static PlayerViewModel.handleError, along
 * with the PlayerViewModel stored at construction.
 */
package app.livedata.dispatch;

import com.sellevan.ui.viewmodels.PlayerViewModel;

public final class PlayerErrorRelay implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerErrorRelay(PlayerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;

        PlayerViewModel playerViewModel = this.viewModel;
        // Every kind reaches the single default branch. A value that is not a Throwable fails the
        // cast before handleError is called.
        switch (i) {
            default:
                PlayerViewModel.handleError(playerViewModel, (Throwable) obj);
                return;
        }
    }
}
