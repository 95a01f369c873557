package app.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.search.CastSessionHandler;
import app.util.ViewUtils;
import model.Movie;

/**
 * The VLC row of a search result's player sheet: opens the quality picked at position (among those
 * the owner last offered) in VLC, then hides the sheet. The kind names the sheet that built it.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final CastSessionHandler.CastSessionListener.SourceItemAction owner;
    public final Movie movie;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(CastSessionHandler.CastSessionListener.SourceItemAction owner, Movie movie,
            int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CastSessionHandler handler = owner.listener.handler;
        ViewUtils.startVlcPlayer(handler.context, owner.qualities.get(position).url, movie, handler.settings);
        dialog.hide();
    }
}
