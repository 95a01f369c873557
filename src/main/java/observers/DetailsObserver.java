package observers;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the movie screen's comments and fills the screen's comment list with them. A failed
 * request leaves the list as it was.
 */
public final class DetailsObserver implements Observer<CommentsResponse> {
    public final MovieDetailsActivity activity;

    public DetailsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentsResponse response) {
        activity.commentsAdapter.setItems(response.getComments(), activity, null, activity.repository);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
