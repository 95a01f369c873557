/*
 * RxJava Observer for a delete call: each emitted result shows a success toast on the adapter's
 * context, an error shows a failure toast, and subscription and completion do nothing.
 */
package lists;

import android.widget.Toast;

import com.sellevan.R;

import app.watchlist.WatchlistResult;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Tells the list's screen whether the server deleted the title picked in a row's menu. */
public final class DeleteResultObserver implements Observer<WatchlistResult> {

    public final MediaListAdapter adapter;

    public DeleteResultObserver(MediaListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The Disposable is dropped; this observer never cancels the request itself.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull WatchlistResult result) {
        // Shown for every onNext, whatever the result holds.
        Toast.makeText(adapter.context, R.string.item_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(adapter.context, R.string.item_delete_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
