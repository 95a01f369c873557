/*
 * Refreshes a comments list when a comments response arrives. CommentsObserver listens to LiveData
 * on the anime details screen, and CommentsObserver2 is an RxJava observer bound to a stream
 * fragment's callbacks. Each one loads the response into the screen's shared comments adapter,
 * attaches that adapter to the RecyclerView, toggles the empty placeholder on the adapter's item
 * count, writes a count label and rewires the send button. Every emission installs a new send
 * listener, which replaces the one set before.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;

import app.responses.CommentsResponse;
import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;

public  final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText inputField;
    /**
     * Passed through to the send button's listener and not read anywhere else here.
     */
    public final String tag;


    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText inputField, String tag) {
        super();
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.tag = tag;
    }

    @Override
    public final void onChanged(Object value) {
        // The LiveData must emit CommentsResponse values; anything else throws ClassCastException.
        CommentsResponse response = (CommentsResponse)value;
        AnimeDetailsActivity detailsActivity = activity;

        // The empty check below uses the adapter's item count after bind, while the label uses the
        // raw size of the response's comment list.
        detailsActivity.commentsAdapter.bind(response.getComments(), detailsActivity, detailsActivity.sortOrder, detailsActivity.filter);
        recyclerView.setAdapter(detailsActivity.commentsAdapter);
        if(detailsActivity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Example: a response with 12 comments gives 12, a space, then the comments_size string
        // resource.
        String countText = response.getComments().size() + " " + detailsActivity.getString(R.string.comments_size);
        countView.setText(countText);
        // Built again on each change, so the button always gets a listener created after the
        // latest response.
        ClickActionListener sendListener = new ClickActionListener(detailsActivity, inputField, tag, recyclerView, 0);
        sendButton.setOnClickListener(sendListener);
    }
}

/**
 * RxJava version that reaches the fragment through holder.this$0 and carries a numeric postId
 * instead of a string tag.
 */
final class CommentsObserver2 implements io.reactivex.rxjava3.core.Observer<Object> {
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

    /**
     * The subscription handle is not kept, so this observer never disposes of its own
     * subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    /**
     * On failure the adapter is still attached and the empty view shown, and the send button is
     * wired the same way as on success.
     */
    @Override
    public final void onError( Throwable throwable) {
        recycler.setAdapter(holder.this$0.commentsAdapter);
        emptyView.setVisibility(View.VISIBLE);
        fab.setOnClickListener(new MultiActionClickListener(this, input, postId, recycler, 0));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object value) {
        final CommentsResponse response = (CommentsResponse) value;
        // The fragment's context, auth manager and repository are passed in, and its single
        // adapter instance is set on the list again after each batch.
        holder.this$0.commentsAdapter.addComments(response.getComments(), holder.this$0.context, holder.this$0.authManager, holder.this$0.mediaRepository);
        recycler.setAdapter(holder.this$0.commentsAdapter);
        if (holder.this$0.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Uses a fixed English word rather than a string resource; for example, 5 comments give "5
        // Comments".
        final String countText = response.getComments().size() + " Comments";
        countLabel.setText(countText);

        final MultiActionClickListener listener =  new MultiActionClickListener(this, input, postId, recycler, 0);
        fab.setOnClickListener(listener);
    }
}
