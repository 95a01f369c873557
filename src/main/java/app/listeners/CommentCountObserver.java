/*
 * Receives a comments response for an anime details screen and either shows the comment total or
 * hides the comments section. Only onNext acts, and subscription, error and completion do nothing,
 * so a failed request leaves the section as it was.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.util.AppTools;

public final class CommentCountObserver implements Observer<Object> {
    public final AnimeDetailsActivity activity;

    public CommentCountObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull  Object o) {
        // Each emitted value must be a CommentsResponse; for example, 12 comments show the comment
        // label followed by 12 as formatted by AppTools.formatCount, while an empty list hides the
        // layout instead.
        final CommentsResponse postsComments = (CommentsResponse) o;
        if (!postsComments.getComments().isEmpty()) {
            activity.binding.commentTotal.setText(activity.getString(R.string.comment_size_views) + AppTools.formatCount(Integer.valueOf(postsComments.getComments().size())));
            return;
        }
        activity.binding.commentsLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {
    }
}
