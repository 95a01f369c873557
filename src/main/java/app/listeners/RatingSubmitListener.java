package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import model.Movie;
import app.util.ViewUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Submits the four seek bar values as one anime rating. A user who is not signed in only gets a
 * message and nothing is sent.
 */
public final class RatingSubmitListener implements View.OnClickListener {
    public final Movie movie;
    public final AnimeDetailsActivity activity;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.getClass();
        Movie movie = this.movie;
        // A rating of exactly 0 counts as "not yet rated", so the new score is sent alone instead
        // of being combined with the current one.
        if (movie.getRating() != 0.0f) {
            // Combine the new score with the movie's current rating
            double currentRating = movie.getRating();
            double score = (double) ViewUtils.computeRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), false);
            // The sum is rounded, then halved as a double, so the average keeps its half point.
            // For example, a score of 7.4 plus a current 8.0 gives round(15.4) = 15, then
            // 15 / 2.0 = 7.5.
            double combinedRating = Math.round(score + currentRating) / 2.0d;
            if (animeDetailsActivity.authManager.getAuthData().getUser() != null) {
                animeDetailsActivity.repository.addRating(movie.getId(), combinedRating, "anime").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingObserver(animeDetailsActivity, this.dialog, movie));
            } else {
                ViewUtils.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
            }
        } else {
            float newScore = ViewUtils.computeRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), false);
            // The new score alone is rounded, then halved as a double onto the API's 1-5 scale
            // (other values are refused). A score of 9.6 rounds to 10 and is sent as 5.0; 7.4
            // rounds to 7 and is sent as 3.5.
            double rating = Math.round(newScore) / 2.0d;
            if (animeDetailsActivity.authManager.getAuthData().getUser() != null) {
                // This branch uses a different observer from the one used when a rating already
                // exists.
                animeDetailsActivity.repository.addRating(movie.getId(), rating, "anime").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingObserverNoScore(animeDetailsActivity, this.dialog, movie));
            } else {
                ViewUtils.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
            }
        }
    }

    public RatingSubmitListener(AnimeDetailsActivity activity, Movie movie, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.dialog = dialog;
    }
}
