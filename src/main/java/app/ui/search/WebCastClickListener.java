/*
 * Handles a tap on the web cast choice of the stream dialog. It takes the URL of the quality
 * option at position and starts a web cast with the movie and the app context reached through the
 * cast session holder. It then hides the dialog.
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

public final class WebCastClickListener
        implements View.OnClickListener
{
    public final CastSessionHandler.CastSessionListener.CastSessionHolder holder;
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
        // This is read before the launch, so a sourceIndex outside the movie's episode list throws
        // and the cast never starts.
        EpisodeItem episodeitem = (EpisodeItem)item.getEpisodeItems().get(sourceIndex);
        ViewUtils.startWebCast(context, s, item, appContext);
        dialog.hide();
    }

    public WebCastClickListener(int position, int sourceIndex, Dialog dialog, Movie movie, CastSessionHandler.CastSessionListener.CastSessionHolder castSessionHolder, ArrayList arraylist)
    {
        holder = castSessionHolder;
        items = arraylist;
        this.position = position;
        item = movie;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }
}
