/*
 * Handles a click on one of two dialog choices, selected by the mode the constructor sets. Mode 0
 * starts the player for a movie episode using the cast session listener's context. Mode 1 starts
 * movie playback with the URL of a quality option picked from a list. The fields are typed Object
 * and cast back in onClick, so the constructor that was used decides what those casts find. Either
 * action hides the dialog afterwards.
 */
package app.ui.search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.CastQualityCallback;
import app.player.stream.ListFragment;
import episodes.EpisodeItem;
import app.media.AnimeDetails;
import model.Movie;
import app.quality.QualityOption;
import app.util.ViewUtils;

public final class DialogActionClickListener
        implements View.OnClickListener
{
    /**
     * 0 for the cast-session constructor and 1 for the quality-callback one; any value other than
     * 0 takes the default branch.
     */
    public final int mode;
    public final Object holder;
    public final Movie item;
    public final Object value;
    /**
     * Mode 0 passes this on as the player's start index. Mode 1 uses it to pick the quality entry
     * whose URL is played, e.g. 2 plays list.get(2).url.
     */
    public final int position;
    public final Object extra;
    public final Dialog dialog;

    @Override
    public final void onClick(View view)
    {
        int currentMode = mode;
        Dialog currentDialog = dialog;
        int index = position;
        Movie movie = item;
        Object extraValue = extra;
        Object valueObject = value;
        Object holderObject = holder;
        switch(currentMode)
        {
        case 0:
        {
            // The cast succeeds only when the first constructor built this listener, because that
            // constructor stores a CastSessionListener as the holder.
            CastSessionHandler.CastSessionListener listener = (CastSessionHandler.CastSessionListener)holderObject;
            String s = (String)valueObject;
            EpisodeItem episodeitem = (EpisodeItem)extraValue;
            ViewUtils.startPlayer(listener.handler.context, movie, s, index, episodeitem);
            currentDialog.hide();
            return;
        }
        default:
        {
            CastQualityCallback callback = (CastQualityCallback)holderObject;
            AnimeDetails animedetails = (AnimeDetails)valueObject;
            ArrayList list = (ArrayList)extraValue;
            // The list must hold QualityOption elements and position must lie within it, or this
            // line throws before the dialog is hidden.
            ListFragment.ActivityTagHolder.startMoviePlayback(callback.holder.listener, movie, 0, animedetails, ((QualityOption)list.get(index)).url);
            currentDialog.hide();
            return;
        }
        }
    }

    public DialogActionClickListener(CastSessionHandler.CastSessionListener listener, Movie movie, String s, int i, EpisodeItem episodeitem, Dialog dialog)
    {
        mode = 0;
        holder = listener;
        item = movie;
        value = s;
        position = i;
        extra = episodeitem;
        this.dialog = dialog;
    }

    public DialogActionClickListener(CastQualityCallback castqualitycallback, Movie movie, AnimeDetails animedetails, ArrayList arraylist, int i, Dialog dialog)
    {
        mode = 1;
        holder = castqualitycallback;
        item = movie;
        value = animedetails;
        extra = arraylist;
        position = i;
        this.dialog = dialog;
    }
}
