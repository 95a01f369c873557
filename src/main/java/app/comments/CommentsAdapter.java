package app.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The comments under a title or an episode: one row per comment, "name: message". The details
 * screens and their observers fill it through the setters below, which all replace the list.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    public List<CommentItem> items;
    /** The caller's context: the screen, or the app's settings holder the comments screen passes. */
    public Object context;
    // Set by the details screens; a tap on a row hands it the row.
    public View.OnClickListener clickListener;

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
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
