/*
 * Handles a click that starts episode playback from one of two detail screens and then hides the
 * dialog. The stored observer must be the DetailsObserver of the screen that type selects, because
 * onClick casts it to that class. Its val$e field is then passed, along with the stored details,
 * comments and movie, to that screen's static playEpisode.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import androidx.lifecycle.Observer;
import app.media.AnimeDetails;
import model.Movie;
import app.responses.CommentsResponse;

public final class AnimeLongClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Movie phase;
    // 0 opens the anime details screen, any other value the series details screen.
    public final int type;
    public final Observer observer;
    public final AnimeDetails animeDetails;
    public final CommentsResponse commentsResponse;

    public AnimeLongClickListener(Observer observer, AnimeDetails animeDetails, CommentsResponse commentsResponse, Movie movie, Dialog dialog, int i) {
        this.type = i;
        this.observer = observer;
        this.animeDetails = animeDetails;
        this.commentsResponse = commentsResponse;
        this.phase = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // If the observer does not match type, the cast throws ClassCastException before playback
        // starts and before the dialog is hidden.
        if (this.type != 0) {
            SerieDetailsActivity.playEpisode(((SerieDetailsActivity.DetailsObserver) this.observer).val$e, this.animeDetails, this.commentsResponse, this.phase);
            // hide() only makes the dialog invisible and does not dismiss it, so the same Dialog
            // object stays usable.
            this.dialog.hide();
            return;
        }
        AnimeDetailsActivity.playEpisode(((AnimeDetailsActivity.DetailsObserver) this.observer).val$e, this.animeDetails, this.commentsResponse, this.phase);
        this.dialog.hide();
    }
}
