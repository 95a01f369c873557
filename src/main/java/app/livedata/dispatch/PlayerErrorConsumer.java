/*
 * Hands each Throwable from an RxJava stream to the static PlayerViewModel.handleError, together
 * with the PlayerViewModel given at construction.
 */
package app.livedata.dispatch;

import com.sellevan.ui.viewmodels.PlayerViewModel;

public final class PlayerErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerErrorConsumer(PlayerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;

        PlayerViewModel playerViewModel = this.viewModel;
        // The switch holds only a default branch, so any kind ends in handleError. A non-Throwable
        // value throws ClassCastException first.
        switch (i) {
            default:
                PlayerViewModel.handleError(playerViewModel, (Throwable) obj);
                return;
        }
    }
}
