/*
 * Handles a tap on the MX Player choice of the stream dialog. It takes the URL of the quality
 * option at position and opens it in MX Player with the movie and the app context reached through
 * the cast session holder. It then hides the dialog. The episode at sourceIndex is read from the
 * movie before launch, so sourceIndex must be valid for the movie's episode list or the click
 * throws.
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

public final class MxPlayerClickListener
        implements View.OnClickListener
{
    public final CastSessionHandler.CastSessionListener.CastSessionHolder holder;
    /**
     * The quality options; only the element at position is read, and it is cast to QualityOption.
     */
    public final ArrayList items;
    public final int position;
    public final Movie item;
    public final int sourceIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(View view)
    {
        Context context = holder.listener.handler.context;
        String s = ((QualityOption)items.get(position)).url;
        AppContext appContext = holder.listener.handler.appContext;
        EpisodeItem episodeitem = (EpisodeItem)item.getEpisodeItems().get(sourceIndex);
        ViewUtils.startMxPlayer(context, s, item, appContext);
        dialog.hide();
    }

    public MxPlayerClickListener(int position, int sourceIndex, Dialog dialog, Movie movie, CastSessionHandler.CastSessionListener.CastSessionHolder castSessionHolder, ArrayList arraylist)
    {
        holder = castSessionHolder;
        items = arraylist;
        this.position = position;
        item = movie;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }
}
