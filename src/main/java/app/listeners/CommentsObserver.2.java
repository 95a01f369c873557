package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Fills the comments list for one post and binds the send button. Only onNext does any work.
 */
final class CommentsObserver2 implements Observer<Object> {
    public final StreamFragment.StreamCallbacks holder;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countLabel;
    public final FloatingActionButton fab;
    public final Integer postId;
    public final EditText input;

    public CommentsObserver2(StreamFragment.StreamCallbacks holder, RecyclerView recycler, LinearLayout emptyView,
                            TextView countLabel, FloatingActionButton fab, EditText input,
                            Integer postId) {
        this.holder = holder;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countLabel = countLabel;
        this.fab = fab;
        this.input = input;
        this.postId = postId;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError( Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object o1) {
        // Comments are added to the shared adapter before it is attached.
        final CommentsResponse postsComments = (CommentsResponse) o1;
        holder.this$0.commentsAdapter.addComments(postsComments.getComments(), holder.this$0.context, holder.this$0.authManager, holder.this$0.mediaRepository);
        recycler.setAdapter(holder.this$0.commentsAdapter);
        // The empty view follows the adapter's total item count, not just this response.
        if (holder.this$0.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The label uses this response's size; for example, 5 comments give "5 Comments" and 1
        // gives "1 Comments".
        final String string = postsComments.getComments().size() + " Comments";
        countLabel.setText(string);

        // The FAB listener is replaced on every emission, with action 0.
        final MultiActionClickListener listener =  new MultiActionClickListener(this, input, postId, recycler, 0);
        fab.setOnClickListener(listener);
    }
}
