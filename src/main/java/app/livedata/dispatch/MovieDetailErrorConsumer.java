/*
 * Serves as an RxJava error callback that passes each received Throwable, with the
 * MovieDetailViewModel fixed at construction, to the static MovieDetailViewModel.handleError.
 */
package app.livedata.dispatch;

import com.sellevan.ui.viewmodels.MovieDetailViewModel;

public final class MovieDetailErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final MovieDetailViewModel viewModel;

    public MovieDetailErrorConsumer(MovieDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;

        MovieDetailViewModel movieDetailViewModel = this.viewModel;
        // With only a default branch, every kind takes this path. An object that is not a
        // Throwable fails the cast before handleError runs.
        switch (i) {
            default:
                MovieDetailViewModel.handleError(movieDetailViewModel, (Throwable) obj);
                return;
        }
    }
}
