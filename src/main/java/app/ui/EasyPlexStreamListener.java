package app.ui;

import android.app.Dialog;
import android.view.View;

import model.Movie;

/**
 * The in-app player row of a movie's link sheet (StreamChoiceClickListener3): the index-th video
 * link of the movie plays in the app's player, then the sheet hides.
 */
public final class EasyPlexStreamListener implements View.OnClickListener {
    public final RewardedAdManager.RewardAdListener listener;
    public final Movie movie;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexStreamListener(RewardedAdManager.RewardAdListener listener, Movie movie, int index, Dialog dialog, int kind) {
        this.listener = listener;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.openLink(index, movie, movie.getVideos().get(index).getLink());
        dialog.hide();
    }
}
