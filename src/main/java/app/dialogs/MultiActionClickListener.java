/*
 * Serves several unrelated buttons through one listener and picks the behavior from the action
 * code. In each case the three untyped fields are cast to the types that case expects, so the
 * creator must pass objects that match its action code or a ClassCastException follows. Depending
 * on the case, the listener starts a repository load, submits the user's text, toggles views,
 * starts a download, or calls a favorites API. The favorites API calls are subscribed on
 * background threads, and those cases also dismiss their dialog and post a delayed follow-up on
 * the main thread.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.t_2;
import androidx.lifecycle.b1_2;

import com.sellevan.ui.base.BaseActivity;

import app.downloads.DownloadsAdapter;
import app.favorites.BookingsAdapter;
import app.favorites.BookmarkObserver;
import app.favorites.BookmarksAdapter;
import app.favorites.CancelBookObserver;
import app.favorites.MoviesAdapter;
import app.favorites.RemoveBookmarkObserver;
import app.home.Constants;
import app.home.ResultObserver;
import episodes.EpisodeItem;
import app.model.StreamItem;
import app.rx.WorkerThreads;
import app.tasks.DeferredCall;

/**
 * Un listener unificado que maneja múltiples tipos de clicks
 * basados en el valor de un campo action.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 5 have their own branches, and any other value
     * falls into the bookmark-removal branch.
     */
    public final int action;
    /**
     * The runtime types of target, source and extra depend on action. For example, with action 3
     * target is a DownloadTask, source is an EpisodeItem and extra is a Dialog.
     */
    public final Object target;
    public final Object source;
    public final Object extra;

    public MultiActionClickListener(int action, Object target, Object source, Object extra) {
        this.action = action;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0: // Carga los streams del item y los observa
                StreamFragment.StreamChooser streamChooser = (StreamFragment.StreamChooser) target;
                MovieHolder holder = (MovieHolder) source;
                Context context = (Context) extra;

                // Integer.parseInt throws NumberFormatException if the movie id is not numeric.
                // The context must be a BaseActivity because it serves as the lifecycle owner, and
                // results go to a new ItemCallbacks bound to the chooser, the context and the
                // holder.
                streamChooser.outer.repository.dataSource.getStreamingLive(Integer.parseInt(holder.movie.id)).observe((BaseActivity) context, new ItemCallbacks(streamChooser, context, holder));

                return;
            case 1: // Envía el texto escrito junto con el identificador del usuario

                Constants constants = (Constants) target;
                EditText title = (EditText) source;
                Dialog resultDialog = (Dialog) extra;

                title.getText();
                // The id sent with the text is chosen in order: the user id first, then the email,
                // then the literal "User" when both are null or empty.
                if (title.getText() != null) {
                    String pid = constants.settings.getUser().getUserId();
                    String mail = constants.settings.getUser().getEmail();
                    if (!TextUtils.isEmpty(pid)) {
                        constants.accountManager.submit(pid, title.getText().toString());
                    } else if (!TextUtils.isEmpty(mail)) {
                        constants.accountManager.submit(mail, title.getText().toString());
                    } else {
                        constants.accountManager.submit("User", title.getText().toString());
                    }
                    // Removing every observer this activity has on the result before adding a new
                    // one leaves only one ResultObserver, tied to the current dialog, after each
                    // click.
                    constants.accountManager.result.removeObservers(constants.requireActivity());
                    constants.accountManager.result.observe(constants.requireActivity(), new ResultObserver(1, constants, resultDialog));
                }
                return;

            case 2: // Visibility toggle

                TextView textView = (TextView) target;
                Button button = (Button) source;
                ImageButton imageButton = (ImageButton) extra;

                // Shows the text view and hides both buttons. This listener never brings the
                // buttons back.
                textView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
                return;
            case 3: // Download action

                DownloadsAdapter.DownloadTask task = (DownloadsAdapter.DownloadTask) target;
                EpisodeItem item = (EpisodeItem) source;
                Dialog dialog = (Dialog) extra;

                // The download uses the episode's own link, and the dialog is dismissed right
                // after the call.
                task.download(item, item.getLink());
                dialog.dismiss();

                return;
            case 4:

                BookingsAdapter.Callbacks bookingCallbacks = (BookingsAdapter.Callbacks) target;
                StreamItem booking = (StreamItem) source;
                Dialog cancelDialog = (Dialog) extra;

                // The cancel request is subscribed on WorkerThreads.background and its result goes
                // to CancelBookObserver. The dialog is dismissed at once, without waiting for the
                // response.
                b1_2.l(bookingCallbacks.outer.favoritesRepository.api.cancelBook(booking.getId()).subscribeOn(WorkerThreads.background)).subscribe(new CancelBookObserver(bookingCallbacks));
                cancelDialog.dismiss();

                // 300 ms later, a DeferredCall with code 15 runs on the main thread against the
                // same callbacks, whether or not the cancel request has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredCall(bookingCallbacks, 15), 300);

                return;

            case 5:

                MoviesAdapter.Callbacks movieCallbacks = (MoviesAdapter.Callbacks) target;
                StreamItem movie = (StreamItem) source;
                Dialog bookmarkDialog = (Dialog) extra;

                // Follows the cancel pattern: the bookmark request runs on the background
                // scheduler, BookmarkObserver receives the result, and the dialog closes at once.
                b1_2.l(movieCallbacks.outer.favoritesRepository.api.bookmarkMovie(movie.getId()).subscribeOn(WorkerThreads.background)).subscribe(new BookmarkObserver(movieCallbacks));
                bookmarkDialog.dismiss();

                // The delayed task here is a t_2 with code 16, not a DeferredCall as in the other
                // two favorites branches.
                new Handler(Looper.getMainLooper()).postDelayed(new t_2(movieCallbacks, 16), 300);

                return;

            default:

                BookmarksAdapter.Callbacks bookmarkCallbacks = (BookmarksAdapter.Callbacks) target;
                StreamItem bookmark = (StreamItem) source;
                Dialog removeDialog = (Dialog) extra;

                // Every action code without its own branch ends up here and removes the bookmark.
                b1_2.l(bookmarkCallbacks.outer.favoritesRepository.api.removeBookmarkMovie(bookmark.getId()).subscribeOn(WorkerThreads.background)).subscribe(new RemoveBookmarkObserver(bookmarkCallbacks));

                removeDialog.dismiss();

                // Uses code 16, while the cancel branch uses 15, with the same 300 ms delay.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredCall(bookmarkCallbacks, 16), 300);

                return;
        }
    }
}
