/*
 * Fills an open comments dialog from a CommentsResponse and wires its send button. onNext hands
 * the comments to the owning adapter's commentsAdapter, shows the empty notice when that list has
 * no items, writes the count and makes the button post the typed text. A successful post clears
 * the field and fetches the episode's comments again with this same observer, so onNext runs once
 * more and redraws the list with the new comment. Errors from the fetch or the post show as a
 * short toast.
 */
package episodes;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellevan.R;

import app.responses.CommentsResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fills an episode's comments dialog: the list, its count, the empty notice, and the send button,
 * which posts the typed comment and shows the list again with it.
 */
public final class CommentsObserver implements Observer<CommentsResponse> {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final RecyclerView commentsView;
    public final LinearLayout noCommentLayout;
    public final TextView totalView;
    public final FloatingActionButton addButton;
    public final EditText messageText;
    public final Integer episodeId;

    public CommentsObserver(EpisodeAdapter.EpisodeViewHolder holder, RecyclerView commentsView,
            LinearLayout noCommentLayout, TextView totalView, FloatingActionButton addButton, EditText messageText,
            Integer episodeId) {
        this.holder = holder;
        this.commentsView = commentsView;
        this.noCommentLayout = noCommentLayout;
        this.totalView = totalView;
        this.addButton = addButton;
        this.messageText = messageText;
        this.episodeId = episodeId;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull CommentsResponse response) {
        // The holder's this$0 is its owning EpisodeAdapter, which holds the shared comments list
        // adapter, the context, the session manager and the repository.
        EpisodeAdapter adapter = holder.this$0;
        adapter.commentsAdapter.setItems(response.getComments(), adapter.context, adapter.tokenManager,
                adapter.viewModel.repository);
        commentsView.setAdapter(adapter.commentsAdapter);
        // The notice follows the list adapter's own item count rather than the response, so it
        // matches what the list shows.
        noCommentLayout.setVisibility(adapter.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A null comment list counts as zero; the count goes before the comments_size string,
        // separated by a space.
        int count = response.getComments() != null ? response.getComments().size() : 0;
        totalView.setText(count + " " + adapter.context.getString(R.string.comments_size));
        // Setting the listener on each onNext replaces the previous one, so one tap sends one
        // post.
        addButton.setOnClickListener(view -> send(adapter));
    }

    private void send(EpisodeAdapter adapter) {
        String message = messageText.getText().toString();
        // Blank or whitespace-only text is not sent and stays in the field.
        if (message.trim().isEmpty()) {
            return;
        }
        // The API key is read once, at tap time, and used for the fetch that follows a successful
        // post.
        String apiKey = adapter.settingsManager.getSettings().apiKey;
        // The post runs on the io scheduler and its result is handled on the main thread, where
        // the views can be touched.
        adapter.viewModel.repository.api.addComment(message, String.valueOf(episodeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    messageText.setText("");
                    adapter.viewModel.repository.getEpisodeComments(episodeId, apiKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this);
                }, error -> Toast.makeText(adapter.context, error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(holder.this$0.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
