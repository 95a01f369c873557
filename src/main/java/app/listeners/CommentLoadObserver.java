/*
 * Receives the reloaded comment list after a post and pushes it into the comments adapter reached
 * through the submitting listener's parent chain. It then scrolls to the newest entry and
 * refreshes the list, while subscription, errors and completion are ignored.
 */
package app.listeners;

import org.jetbrains.annotations.NotNull;

import app.responses.CommentsResponse;

public final class CommentLoadObserver implements io.reactivex.rxjava3.core.Observer {

    public final CommentSubmitListener parent;

    public CommentLoadObserver(CommentSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        CommentsResponse response = (CommentsResponse) value;
        parent.parent.holder.adapter.commentsAdapter.setComments(response.getComments(), parent.parent.holder.adapter.context, parent.parent.holder.adapter.movieId, parent.parent.holder.adapter.repository);
        // Scrolls to the last index; with no comments the position passed is -1.
        parent.commentList.scrollToPosition(parent.commentList.getAdapter().getItemCount() - 1);
        parent.parent.holder.adapter.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
