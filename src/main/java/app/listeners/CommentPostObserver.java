/*
 * Handles the result of posting a comment from the anime details screen. On success it confirms
 * with a toast, clears the input and asks the view model to reload comments for the anime. It then
 * attaches a one-shot LiveData observer that hands the next new comment list to a ValueObserver2
 * bound to the comment list. On failure only a toast is shown.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentItem;

public final class CommentPostObserver implements io.reactivex.rxjava3.core.Observer {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String animeId;
    public final RecyclerView commentList;

    public CommentPostObserver(AnimeDetailsActivity activity, EditText commentInput, String animeId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.animeId = animeId;
        this.commentList = commentList;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object value) {
        CommentItem comment = (CommentItem) value;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // animeId must hold a decimal integer, since parseInt throws NumberFormatException
        // otherwise.
        activity.viewModel.loadComments(Integer.parseInt(animeId));
        // Each post gets its own CommentPostObserver, so the reload's observer removes itself
        // once the reloaded comments (not the list already held) have been handled.
        final app.responses.CommentsResponse previous = activity.viewModel.comments.getValue();
        final ValueObserver2 reload = new ValueObserver2(1, this, commentList);
        activity.viewModel.comments.observe(activity, new androidx.lifecycle.Observer<app.responses.CommentsResponse>() {
            @Override
            public void onChanged(app.responses.CommentsResponse comments) {
                // LiveData delivers its current value to a new observer at once, so the list held
                // before the reload is skipped by identity; only a different object counts as the
                // reloaded result.
                if (comments == previous) {
                    return;
                }
                activity.viewModel.comments.removeObserver(this);
                reload.onChanged(comments);
            }
        });
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Could not add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
