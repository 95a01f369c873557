package app.review;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Movie;

/**
 * The submit button of the movie review dialog: the mean of the four bars is sent as the movie's
 * rating (halved and combined with the current rating the way the anime screen does it). On
 * success the dialog closes and the movie's details load again; a user who is not signed in only
 * gets a message and nothing is sent.
 */
public final class SubmitReviewClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Movie movie;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar charactersBar;
    public final BubbleSeekBar motionDesignBar;
    public final BubbleSeekBar musicBar;
    public final Dialog dialog;

    public SubmitReviewClickListener(MovieDetailsActivity activity, Movie movie, BubbleSeekBar storyBar,
            BubbleSeekBar charactersBar, BubbleSeekBar motionDesignBar, BubbleSeekBar musicBar, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.storyBar = storyBar;
        this.charactersBar = charactersBar;
        this.motionDesignBar = motionDesignBar;
        this.musicBar = musicBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (activity.authManager.getAuthData().getUser() == null) {
            ViewUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        float score = ViewUtils.computeRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionDesignBar.getProgressFloat(), musicBar.getProgressFloat(), false);
        // A current rating of 0 means "not yet rated": the new score is sent alone.
        double rating = movie.getRating() != 0.0f
                ? Math.round(score + movie.getRating()) / 2.0
                : Math.round(score) / 2.0;
        activity.repository.addRating(movie.getId(), rating, "movie")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dialog.dismiss();
                    Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
                    activity.loadMovieExtras(movie.getId());
                }, error -> Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
