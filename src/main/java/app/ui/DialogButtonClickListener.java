/*
 * Handles one dialog button for a single episode: kind 0 opens the episode's link in an external
 * player, and any other kind starts a download of it. Both paths read the episode at
 * episodePosition from the first source of the first season. They pass that source and the
 * manager's settings along with the link, then hide the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import content.SeasonGroup;
import model.Movie;
import app.media.AdSource;
import app.media.Episode;
import app.util.ViewUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Selects the action taken in onClick. 0 opens the link in an external player, and every other
     * value starts a download.
     */
    public final int kind;
    public final RewardedAdManager.RewardAdListener listener;
    public final Movie movie;
    public final int episodePosition;
    public final Dialog dialog;

    public DialogButtonClickListener(RewardedAdManager.RewardAdListener rewardAdListener, Movie movie, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.listener = rewardAdListener;
        this.movie = movie;
        this.episodePosition = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        int i2 = this.episodePosition;
        Movie movie = this.movie;
        RewardedAdManager.RewardAdListener rewardAdListener = this.listener;
        switch (i) {
            case 0:
                RewardedAdManager rewardedAdManager = rewardAdListener.manager;
                // Needs at least one season, a first source and an episode at i2. If any is
                // missing, get throws IndexOutOfBoundsException and the dialog stays visible.
                ViewUtils.openInExternalPlayer(rewardedAdManager.context, ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i2)).getLink(), (AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0), rewardedAdManager.settingsManager);
                // hide only makes the dialog invisible and keeps the instance, unlike dismiss.
                dialog.hide();
                return;
            // Every kind other than 0, not just 1, reaches this branch and downloads.
            default:
                RewardedAdManager rewardedAdManager2 = rewardAdListener.manager;
                ViewUtils.startDownload(rewardedAdManager2.context, ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i2)).getLink(), (AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0), rewardedAdManager2.settingsManager);
                dialog.hide();
                return;
        }
    }
}
