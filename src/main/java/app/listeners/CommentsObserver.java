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

import app.comments.CommentsAdapter;
import app.responses.CommentsResponse;

/**
 * Rebuilds the comment list and its controls each time the observed comments change.
 */
public  final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText inputField;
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
        // The observed value must be a CommentsResponse, or the cast throws.
        CommentsResponse response = (CommentsResponse)value;
        AnimeDetailsActivity detailsActivity = activity;

        // The adapter is bound with the activity's current sort order and filter before it is
        // attached, so the list shows the filtered result.
        detailsActivity.commentsAdapter.bind(response.getComments(), detailsActivity, detailsActivity.sortOrder, detailsActivity.filter);
        CommentsAdapter commentsAdapter = detailsActivity.commentsAdapter;
        recyclerView.setAdapter(commentsAdapter);
        // The empty view follows the adapter count after filtering, while the count text below
        // uses the raw response size. The two can differ.
        if(detailsActivity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        String countText = response.getComments().size() + " " + detailsActivity.getString(R.string.comments_size);
        countView.setText(countText);
        // A new send listener (kind 0) replaces the previous one on every update, so only the
        // latest is active.
        VlcOptionClickListener sendListener = new VlcOptionClickListener(detailsActivity, inputField, tag, recyclerView, 0);
        sendButton.setOnClickListener(sendListener);
    }
}
