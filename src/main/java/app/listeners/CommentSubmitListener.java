/*
 * Handles a successful comment post from an episode's comments view by confirming with a toast,
 * clearing the input and fetching that episode's comments again. The fetch runs on the IO
 * scheduler, delivers on the Android main thread and ends in a CommentLoadObserver, which reads
 * this listener's parent chain and comment list to update the screen. Post errors are silently
 * ignored.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentSubmitListener implements io.reactivex.rxjava3.core.Observer {
    public final CommentsObserver2 parent;
    public final EditText commentInput;
    public final Integer itemId;
    public final RecyclerView commentList;

    public CommentSubmitListener(CommentsObserver2 parent, EditText commentInput, Integer itemId, RecyclerView commentList) {
        this.parent = parent;
        this.commentInput = commentInput;
        this.itemId = itemId;
        this.commentList = commentList;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        CommentItem comment = (CommentItem) value;
        Toast.makeText(parent.holder.adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // The API key is read from the app settings at the moment of each post, not cached here.
        parent.holder.adapter.repository.apiService.getEpisodeComments(itemId, parent.holder.adapter.appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentLoadObserver(this));
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
