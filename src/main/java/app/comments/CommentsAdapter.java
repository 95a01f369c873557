package app.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import java.util.List;

import app.api.ApiProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The comments under a title or an episode: one row per comment, "name: message"; a long press
 * deletes one. The details screens and their observers fill it through the setters below, which
 * all replace the list.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    public List<CommentItem> items;
    /** The caller's context: the screen, or the app's settings holder the comments screen passes. */
    public Object context;
    // Set by the details screens; a tap on a row hands it the row.
    public View.OnClickListener clickListener;
    /** Run once a comment is deleted: the screen reloads its comments and their count. */
    public Runnable onDeleted;

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public CommentViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** Shows these comments. The last two arguments (the caller's session and repository) are not needed to show them. */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<CommentItem> comments, Context context, Object session, Object repository) {
        this.items = comments;
        this.context = context;
        notifyDataSetChanged();
    }

    public List<CommentItem> getComments() {
        return items;
    }

    /** Replaces the comments shown; the caller notifies the change. */
    public void setComments(List<CommentItem> comments) {
        this.items = comments;
    }

    public void addComments(List<CommentItem> comments, Context context, Object session, Object repository) {
        setItems(comments, context, session, repository);
    }

    public void setComments(List<CommentItem> comments, Context context, Object mediaId, Object repository) {
        setItems(comments, context, mediaId, repository);
    }

    public void update(List<CommentItem> comments, Context context, Object session, Object repository) {
        setItems(comments, context, session, repository);
    }

    public void bind(List<CommentItem> comments, Context context, Object sortOrder, Object filter) {
        setItems(comments, context, sortOrder, filter);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new CommentViewHolder(text);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        CommentItem comment = items.get(position);
        String name = comment.getUserName() != null ? comment.getUserName() : "";
        String message = comment.getMessage() != null ? comment.getMessage() : "";
        holder.text.setText(name.isEmpty() ? message : name + ": " + message);
        holder.text.setOnClickListener(clickListener);
        // A long press deletes the comment (the backend refuses another user's).
        holder.text.setOnLongClickListener(view -> {
            delete(comment, view.getContext());
            return true;
        });
    }

    /** Deletes the comment on the backend; once it is gone there, its row goes. */
    public void delete(CommentItem comment, Context context) {
        ApiProvider.get().deleteMediaComment(String.valueOf(comment.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deleted(comment),
                        t -> Toast.makeText(context, R.string.item_delete_failed, Toast.LENGTH_SHORT).show());
    }

    @SuppressLint("NotifyDataSetChanged")
    protected void deleted(CommentItem comment) {
        items.remove(comment);
        notifyDataSetChanged();
        if (onDeleted != null) {
            onDeleted.run();
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
