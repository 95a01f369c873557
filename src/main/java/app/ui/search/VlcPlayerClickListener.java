/*
 * Handles a tap on the VLC choice of the stream dialog. It opens the URL of the quality option at
 * position in VLC, together with the movie and its episode item, and then hides the dialog. Unlike
 * the MX Player and web cast handlers, it receives the episode itself rather than an index into
 * the movie's episodes.
 */
package app.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import episodes.EpisodeItem;
import model.Movie;
import core.AppContext;
import app.quality.QualityOption;
import app.util.ViewUtils;

public final class VlcPlayerClickListener
        implements View.OnClickListener
{
    public final CastSessionHandler.CastSessionListener.CastSessionHolder holder;
    public final ArrayList items;
    public final int position;
    public final Movie item;
    public final EpisodeItem source;
    public final Dialog dialog;

    @Override
    public final void onClick(View view)
    {
        Context context = holder.listener.handler.context;
        // position must index into items, or get() throws before the dialog is hidden.
        String s = ((QualityOption)items.get(position)).url;
        AppContext appContext = holder.listener.handler.appContext;
        ViewUtils.startVlcPlayer(context, s, item, source);
        dialog.hide();
    }

    public VlcPlayerClickListener(CastSessionHandler.CastSessionListener.CastSessionHolder castSessionHolder, ArrayList arraylist, int position, Movie movie, EpisodeItem episodeitem, Dialog dialog)
    {
        holder = castSessionHolder;
        items = arraylist;
        this.position = position;
        item = movie;
        source = episodeitem;
        this.dialog = dialog;
    }
}
