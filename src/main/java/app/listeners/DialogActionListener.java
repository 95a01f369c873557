/*
 * Handles a click on a dialog option that casts media instead of playing it locally, then hides
 * the dialog. An actionId of 0 casts the first link of an AdSource using a StreamFragment's
 * context and app context. Any other value casts the first episode link of a Movie, reaching the
 * context through the ListFragment parent chain.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import core.AppContext;
import model.Movie;
import app.media.AdSource;
import app.player.stream.ListFragment;
import app.util.ViewUtils;

public final class DialogActionListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final Dialog dialog;
    public final int actionId;

    public DialogActionListener(Object target, Object payload, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final int actionId = this.actionId;
        final Dialog dialog = this.dialog;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (actionId) {
            case 0:
                StreamFragment.StreamCallbacks callbacks = (StreamFragment.StreamCallbacks) target;
                AdSource source = (AdSource) payload;
                StreamFragment parent = callbacks.parent;
                // Only the first link is cast; an empty link list throws
                // IndexOutOfBoundsException.
                String id = source.getLinks().get(0).getUrl();
                ViewUtils.castMovie(parent.context, id, source, parent.appContext);
                dialog.hide();
                break;
            default:
                ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent castParent = (ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent) target;
                Movie movie = (Movie) payload;
                ListFragment.ActivityTagHolderAlt topLevelParent = castParent.parent;
                Context context = topLevelParent.parent.context;
                String link = (movie.getEpisodeItems().get(0)).getLink();
                AppContext appContext = topLevelParent.parent.appContext;
                // castMovieEpisode takes the link as its last argument, after the app context,
                // unlike castMovie.
                ViewUtils.castMovieEpisode(context, movie, appContext, link);
                dialog.hide();
                break;
        }
    }
}
