/*
 * Binds the first load of an item's comments into the screen. The loaded list goes into the
 * fragment's shared comments adapter, and the empty view and comment count are set. The add button
 * is given a DialogClickHandler built from this binder, the input, the item id and the list, and
 * CommentPostObserver later reads this binder's fields to post and reload. The constructor reads
 * the fragment's context, appContext, detailsRepository and movie, so those must be set before it
 * runs.
 */
package app.ads;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentItem;
import app.listeners.DialogClickHandler;
import app.responses.CommentsResponse;
import app.listeners.StreamFragment;

public final class CommentsBinder implements io.reactivex.rxjava3.core.Observer {
    public final StreamFragment fragment;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText input;
    public final Integer itemId;
    /** The title's stream options, through which a new comment is posted. */
    public final StreamOptionsScreen optionsScreen;

    public CommentsBinder(StreamFragment fragment, RecyclerView list, LinearLayout emptyView, TextView countView, FloatingActionButton addButton, EditText input, Integer itemId) {
        this.fragment = fragment;
        this.list = list;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.input = input;
        this.itemId = itemId;
        this.optionsScreen = new StreamOptionsScreen(fragment.context, fragment.appContext, fragment.detailsRepository, fragment.movie);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        // The value must be a CommentsResponse; any other type throws ClassCastException here.
        List<CommentItem> comments = ((CommentsResponse) value).getComments();
        this.fragment.commentsAdapter.update(comments, this.fragment.context, this.fragment.adSettings, this.fragment.detailsRepository);
        this.list.setAdapter(this.fragment.commentsAdapter);
        // Visibility follows the adapter's count after update, while the text below counts the
        // response list. With 3 comments the text reads "3 Comments" and the empty view is gone;
        // with none the empty view shows and the text reads "0 Comments".
        if (this.fragment.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        this.countView.setText(String.valueOf(((CommentsResponse) value).getComments().size()) + " Comments");
        // The add button gets its listener after the load, whether it succeeds or fails.
        View.OnClickListener clickListener = new DialogClickHandler(CommentsBinder.this, input, itemId, list, 5);
        this.addButton.setOnClickListener(clickListener);
    }

    @Override
    public void onError(Throwable error) {
        // A failed load still attaches the adapter with whatever it already held and shows the
        // empty view, but leaves the count text as it was.
        this.list.setAdapter(this.fragment.commentsAdapter);
        this.emptyView.setVisibility(View.VISIBLE);
        this.addButton.setOnClickListener(new DialogClickHandler(CommentsBinder.this, input, itemId, list, 5));
    }

    @Override
    public void onComplete() {
    }
}
