/*
 * RxJava observer that takes a CommentsResponse, loads its comments into the StreamFragment's
 * comments adapter and then refreshes it. Subscription, errors and completion are ignored, so a
 * failed request leaves the list unchanged.
 */
package app.listeners;

import android.annotation.SuppressLint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentsAdapter;
import app.comments.CommentItem;
import app.responses.CommentsResponse;

public final class MediaListUpdateSubscriber implements io.reactivex.rxjava3.core.Observer {
    public final StreamFragment.StreamCallbacks parent;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object value) {
        CommentsResponse response = (CommentsResponse) value;
        StreamFragment.StreamCallbacks callbacks = this.parent;
        CommentsAdapter suggestions = callbacks.parent.commentsAdapter;
        List<CommentItem> items = response.getComments();
        StreamFragment streamFragment = callbacks.parent;
        // Along with the items, the adapter receives the fragment's context, auth manager and
        // details repository.
        suggestions.setItems(items, streamFragment.context, streamFragment.authManager, streamFragment.detailsRepository);
        // A full refresh after setItems, so every row is redrawn.
        this.parent.parent.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    public MediaListUpdateSubscriber(StreamFragment.StreamCallbacks callbacks) {
        this.parent = callbacks;
    }
}
