/*
 * Serves as an RxJava error callback that forwards each received Throwable, with the
 * SerieDetailViewModel fixed at construction, to the static SerieDetailViewModel.handleError.
 */
package app.livedata.dispatch;

import com.sellevan.ui.viewmodels.SerieDetailViewModel;

public final class SerieDetailErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final SerieDetailViewModel viewModel;

    public SerieDetailErrorConsumer(SerieDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;

        SerieDetailViewModel serieDetailViewModel = this.viewModel;
        // With only a default branch, every kind takes this path. An object that is not a
        // Throwable throws ClassCastException before handleError runs.
        switch (i) {
            default:
                SerieDetailViewModel.handleError(serieDetailViewModel, (Throwable) obj);
                return;
        }
    }
}
