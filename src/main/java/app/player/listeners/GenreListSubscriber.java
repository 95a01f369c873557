/*
 * Reactive observer that takes one caption track response and fills the player's seasons spinner
 * with its items. It restores the saved season index and installs a selection listener. An empty
 * list or an error only shows a short toast. Subscription and completion are ignored, so no
 * Disposable is kept for cancelling.
 */
package app.player.listeners;

import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.TertiarySourceSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import qc.CaptionTrack;
import captions.CaptionTrackResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class GenreListSubscriber implements Observer {

    public final EasyPlexMainPlayer player;

    public GenreListSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object value) {
        // Each emission must be a CaptionTrackResponse, because the cast here is unchecked.
        List<CaptionTrack> list = ((CaptionTrackResponse) value).getItems();
        if (list.isEmpty()) {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            player.binding.seasonsSpinner.setItem(list);
            // ServerSelectionListener writes currentSeasonPosition when a season is picked, so
            // reloading the list re-selects that season; the index must fall inside the new list.
            player.binding.seasonsSpinner.setSelection(player.currentSeasonPosition);
            // The listener gets this subscriber, and through it the player.
            player.binding.seasonsSpinner.setOnItemSelectedListener(new TertiarySourceSpinnerListener(this));
        }
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Errors leave the spinner with its old content; a short message is shown to the user.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }
}
