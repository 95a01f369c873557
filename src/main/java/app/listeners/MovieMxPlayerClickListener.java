package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.CastQualityCallback;
import app.player.stream.ListFragment;
import app.quality.QualityOption;
import app.util.ViewUtils;
import model.Movie;

/**
 * The MX Player button of the player chooser shown for a history row's movie: plays the first of the
 * movie's resolved links in MX Player, then hides the chooser. The kind names the chooser that built it.
 */
public final class MovieMxPlayerClickListener implements View.OnClickListener {

    public final CastQualityCallback owner;
    public final ArrayList links;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public MovieMxPlayerClickListener(CastQualityCallback owner, ArrayList links, Movie movie, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ListFragment.ActivityTagHolderAlt holder = owner.owner.holder;
        String url = ((QualityOption) links.get(0)).url;
        ViewUtils.startMxPlayer(holder.fragment.context, url, movie, holder.fragment.settings);
        dialog.hide();
    }
}
