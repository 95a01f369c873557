/*
 * Refreshes the fragment's shared comments adapter with a newly loaded list and tells it to
 * redraw. It neither attaches the adapter nor touches the empty view or count, so it relies on the
 * adapter already being on a list, as CommentsBinder sets it. Load errors are dropped and the old
 * list stays shown.
 */
package app.ads;

import android.annotation.SuppressLint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentItem;
import app.responses.CommentsResponse;
import app.listeners.StreamFragment;

public final class CommentsLoadObserver implements io.reactivex.rxjava3.core.Observer {
    public final StreamFragment fragment;

    public CommentsLoadObserver(StreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object value) {
        List<CommentItem> comments = ((CommentsResponse) value).getComments();
        this.fragment.commentsAdapter.update(comments, this.fragment.context, this.fragment.adSettings, this.fragment.detailsRepository);
        this.fragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
