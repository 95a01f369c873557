/*
 * Reacts to the result of posting a comment. On success it shows a toast, empties the input box
 * and fetches the item's comments again. That fetch goes to CommentsScrollObserver, which
 * refreshes the shared adapter and scrolls to the end. The fragment, its repository, settings and
 * comments adapter are all reached through the CommentsBinder given here, so that binder must be
 * fully built first.
 */
package app.ads;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentPostObserver implements io.reactivex.rxjava3.core.Observer {
    public final CommentsBinder binder;
    public final EditText input;
    public final Integer itemId;
    public final RecyclerView list;

    public CommentPostObserver(CommentsBinder binder, EditText input, Integer itemId, RecyclerView list) {
        this.binder = binder;
        this.input = input;
        this.itemId = itemId;
        this.list = list;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        Toast.makeText(this.binder.fragment.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.input.setText("");
        // The fetch runs on the io scheduler and delivers on the main thread, because
        // CommentsScrollObserver changes the list and its adapter, which must happen on the UI
        // thread.
        this.binder.fragment.detailsRepository.getEpisodeComments(this.itemId, this.binder.fragment.settings.getSettings().apiKey).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsScrollObserver(this));
    }

    @Override
    public void onError(Throwable error) {
        // On failure only the toast is shown: the input keeps its text and no reload runs.
        Toast.makeText(this.binder.fragment.context, "Could not add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
