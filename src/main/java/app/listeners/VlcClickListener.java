package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.QualitySelectionCallback3;
import app.ui.RewardedAdManager;
import app.util.ViewUtils;
import model.Movie;

/**
 * The VLC choice of the player sheet that QualitySelectionCallback3 shows (kind 3): the first
 * quality's url is opened in VLC and the sheet is hidden.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final QualitySelectionCallback3 owner;
    public final ArrayList qualities;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public VlcClickListener(QualitySelectionCallback3 owner, ArrayList qualities, Movie movie, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RewardedAdManager manager = owner.owner.manager;
        ViewUtils.startVlcPlayer(manager.context, ((QualityOption) qualities.get(0)).url, movie, manager.settingsManager);
        dialog.hide();
    }
}
