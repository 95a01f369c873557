/*
 * Observes the result of the secondary list request. A non-empty list of CaptionTrack items fills
 * the player's seasonsSpinner, restores currentSeasonPosition as the selection, and then attaches
 * a SecondarySourceSpinnerListener. An empty list or an error shows the genres_list_is_empty toast
 * instead.
 */
package app.player.listeners;

import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.SecondarySourceSpinnerListener;

import java.util.List;

import captions.CaptionTrackResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import qc.CaptionTrack;

/**
 * Fills the player's genre spinner with the serie genres, restores the saved pick and then listens to
 * the spinner (SecondarySourceSpinnerListener), as GenreListSubscriber does for animes.
 */
public final class SecondarySourceHolder implements Observer<Object> {

    public final EasyPlexMainPlayer player;

    public SecondarySourceHolder(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        // A value of any type other than CaptionTrackResponse throws ClassCastException in this
        // cast.
        List<CaptionTrack> list = ((CaptionTrackResponse) value).getItems();
        if (list.isEmpty()) {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            // The items must be set before the selection, so the saved position indexes into this
            // list.
            player.binding.seasonsSpinner.setItem(list);
            player.binding.seasonsSpinner.setSelection(player.currentSeasonPosition);
            // The listener is given this holder and attached only after the list and selection are
            // set.
            player.binding.seasonsSpinner.setOnItemSelectedListener(new SecondarySourceSpinnerListener(this));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // On error the spinner keeps whatever it held and only the toast is shown.
        Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
