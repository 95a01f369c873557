package app.ui;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;
import model.Movie;

/**
 * The web-cast row of a movie's link sheet (StreamChoiceClickListener3): the index-th video link
 * of the movie goes to the web caster, then the sheet hides.
 */
public final class WebCastStreamListener implements View.OnClickListener {
    public final RewardedAdManager.RewardAdListener listener;
    public final Movie movie;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public WebCastStreamListener(RewardedAdManager.RewardAdListener listener, Movie movie, int index, Dialog dialog, int kind) {
        this.listener = listener;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RewardedAdManager manager = listener.manager;
        ViewUtils.startWebCast(manager.context, movie.getVideos().get(index).getLink(), movie, manager.settingsManager);
        dialog.hide();
    }
}
