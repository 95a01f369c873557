/*
 * Handles the result of posting a comment on the movie screen. On a value it shows a toast,
 * empties the input and fetches the movie's comments again, then rebinds the list to the
 * activity's comments adapter. The reload runs on the io scheduler and delivers on the main
 * thread. It is added to the view model's CompositeDisposable, so it ends when that is cleared.
 * Errors from the post and from the reload are both ignored.
 */
package app.movies;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.responses.CommentsResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * After a comment is posted on the movie screen, clears the input and reloads the movie's comments
 * into the comment list. A failed post changes nothing.
 */
public final class MovieCommentObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentList;

    public MovieCommentObserver(MovieDetailsActivity activity, EditText commentInput, String movieId,
            RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentList = commentList;
    }

    /**
     * The subscription is not kept, so the post cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // The toast and setText touch views, so the post observable must deliver on the main
        // thread.
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // movieId must hold an integer string, otherwise parseInt throws NumberFormatException.
        activity.movieDetailViewModel.compositeDisposable.add(activity.repository.requestService
                .getMovieComments(Integer.parseInt(movieId), activity.settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showComments, t -> { }));
    }

    /**
     * Runs on the main thread when the reload succeeds: it replaces the adapter's items with the
     * fresh comments and sets that adapter on the list again.
     */
    void showComments(CommentsResponse response) {
        activity.commentsAdapter.setItems(response.getComments(), activity, null, activity.repository);
        commentList.setAdapter(activity.commentsAdapter);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
