package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.model.comments.CommentItem;

/**
 * After an episode comment is posted, clears the input and fetches that episode's comments again.
 * Error and completion callbacks do nothing.
 */
public final class CommentSubmitListener implements li.j_2 {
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
    public void a(@NotNull mi.b_2 d) {
    }

    @Override
    public void b(Object value) {
        CommentItem comment = (CommentItem) value;
        Toast.makeText(parent.holder.adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // The fetch uses the item id and the API key from settings. CommentLoadObserver then
        // refreshes the adapter and scrolls the list.
        parent.holder.adapter.repository.apiService.getEpisodeComments(itemId, parent.holder.adapter.appContext.getSettings().apiKey)
                .g(cj.a_2.b)
                .e(ki.b_2.a())
                .c(new CommentLoadObserver(this));
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
