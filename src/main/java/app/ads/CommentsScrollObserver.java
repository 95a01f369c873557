/*
 * After a comment is posted, refreshes the shared comments adapter with the reloaded list and
 * scrolls to its last row. The fragment and the list are reached through the CommentPostObserver
 * that started the reload. Errors are ignored.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentItem;
import app.responses.CommentsResponse;

public final class CommentsScrollObserver implements io.reactivex.rxjava3.core.Observer {
    public final CommentPostObserver holder;

    public CommentsScrollObserver(CommentPostObserver holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        List<CommentItem> comments = ((CommentsResponse) value).getComments();
        this.holder.binder.fragment.commentsAdapter.update(comments, this.holder.binder.fragment.context, this.holder.binder.fragment.adSettings, this.holder.binder.fragment.detailsRepository);
        // The adapter is read back from the list, so CommentsBinder must have attached one first;
        // a list with no adapter makes requireNonNull throw NullPointerException.
        RecyclerView.Adapter<?> adapter = this.holder.list.getAdapter();
        Objects.requireNonNull(adapter);
        // The last row sits at count minus one: with 4 comments this scrolls to position 3.
        this.holder.list.scrollToPosition(adapter.getItemCount() - 1);
        this.holder.binder.fragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
