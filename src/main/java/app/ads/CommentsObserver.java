/*
 * Runs on each LiveData update with the serie's comments. The activity's shared commentsAdapter is
 * refilled and attached again, and the send button gets a fresh click handler. A sent comment goes
 * through the comments view model's API service on an IO thread and comes back on the main thread.
 * On success the view model loads the comments again, which drives onChanged once more and so
 * redraws the dialog.
 */
package app.ads;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellevan.R;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.responses.CommentsResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The comments dialog of a serie's details screen: each new answer refills the list, the empty
 * view and the count, and binds the send button to post a comment on the serie (serieId).
 */
public final class CommentsObserver implements Observer<CommentsResponse> {
    public final SerieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText inputField;
    public final String serieId;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView,
            TextView countView, FloatingActionButton sendButton, EditText inputField, String serieId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.serieId = serieId;
    }

    @Override
    public void onChanged(CommentsResponse response) {
        activity.commentsAdapter.setItems(response.getComments(), activity, activity.authManager, activity.detailsRepository);
        recyclerView.setAdapter(activity.commentsAdapter);
        // Read after setItems, so the visibility follows the new list: zero rows show the empty
        // view, any rows hide it.
        emptyView.setVisibility(activity.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Counts the response's list directly, so 3 comments give "3 " followed by the
        // comments_size string.
        countView.setText(response.getComments().size() + " " + activity.getString(R.string.comments_size));
        // Replaces the previous listener on every update, so one tap sends one comment.
        sendButton.setOnClickListener(v -> sendComment());
    }

    /** Posts the typed text on the serie, clears the box and loads the comments again. */
    private void sendComment() {
        String message = inputField.getText().toString();
        // Blank or whitespace-only input sends nothing and leaves the box as typed.
        if (message.trim().isEmpty()) {
            return;
        }
        // The subscription is added to the view model's composite disposable, so clearing that
        // disposes a pending request together with its callbacks.
        activity.commentsViewModel.compositeDisposable.add(activity.commentsViewModel.repository.apiService.api
                .addSeriesComment(message, serieId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    inputField.setText("");
                    Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
                    // serieId must hold a decimal integer for this reload, since it is parsed
                    // here.
                    activity.commentsViewModel.loadComments(Integer.parseInt(serieId));
                }, t -> Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show()));
    }
}
