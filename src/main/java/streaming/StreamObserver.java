package streaming;

import android.util.Log;

import com.sellevan.ui.viewmodels.StreamingDetailViewModel;

/**
 * Error consumers of the streaming screen's requests, merged under this name and built as
 * new StreamObserver(viewModel, kind): the failure is logged and nothing is posted.
 */
public final class StreamObserver implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final StreamingDetailViewModel viewModel;
    public final int kind;

    public StreamObserver(StreamingDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 11:
                // The streaming screen's comments could not be loaded.
                Log.e("StreamingDetailViewModel", "In onError()" + throwable.getMessage());
                return;
            default:
                throw new IllegalStateException("StreamObserver kind " + kind);
        }
    }
}
