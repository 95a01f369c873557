package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.DetailsHost2;
import app.ui.RewardedAdManager;
import app.util.ViewUtils;
import model.Movie;

/**
 * The MX Player option of a player-choice dialog: opens the picked quality's link in MX Player,
 * then hides the dialog.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final DetailsHost2 host;
    public final ArrayList links;
    public final int index;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(DetailsHost2 host, ArrayList links, int index, Movie movie, Dialog dialog, int kind) {
        this.host = host;
        this.links = links;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RewardedAdManager manager = host.adListener.manager;
        ViewUtils.startMxPlayer(manager.context, ((QualityOption) links.get(index)).url, movie, manager.settingsManager);
        dialog.hide();
    }
}
