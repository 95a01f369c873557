/*
 * One click handler serves several pick-from-a-list dialogs: the action code decides how data and
 * item are cast, which launch or selection runs with position as the chosen index, and how the
 * dialog then closes. Actions 0 and 3-and-above open a link or stream through MediaLauncher,
 * action 1 starts casting, and action 2 hands a source to a selector.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.ads.StreamOptionsScreen;
import app.responses.CommentsResponse;
import app.media.AdSource;
import model.Movie;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;
import app.ui.search.CastSessionHandler;
import app.util.MediaLauncher;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Object item;
    public final int position;
    public final Dialog dialog;
    public final Object data;
    public final int action;

    /**
     * Callers must pair action with matching types: 0 needs ItemCallbacks and Movie, 1
     * CastSessionListener and Movie, 2 SourceSelector and AdSource, and any other value
     * StreamPlayerSourceParent and CommentsResponse. A mismatch only fails at click time, with
     * ClassCastException.
     */
    public DialogActionClickListener(Object data, Object item, int position, Dialog dialog, int action){
        this.action = action;
        this.data = data;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // action tells which kind of owner (data) and item this listener was built for
        switch (action){
            case 0:
                DetailsFragment.ItemCallbacks clickEvent = (DetailsFragment.ItemCallbacks) data;
                Movie movieItem = (Movie) item;
                // position indexes the movie's episode list, and an out-of-range value throws
                // before the dialog is hidden, so it stays open.
                MediaLauncher.openLink(clickEvent.fragment.context, movieItem, clickEvent.fragment.prefs,
                    movieItem.getEpisodes().get(position).getLink());
                dialog.hide();
                break;
            case 1:
                CastSessionHandler.CastSessionListener castDialog = (CastSessionHandler.CastSessionListener)data;
                Movie movie = (Movie) item;
                // Takes the first media item, its first source, then that source's episode at
                // position; for example, position 2 casts the third episode of the first source.
                castDialog.startCast(movie, movie.getMediaItems().get(0).getSources()
                        .get(0).getEpisodes().get(position).getUrl(), movie.getGenre());
                dialog.hide();
                break;
            case 2:
                StreamOptionsScreen.SourceSelector selector = (StreamOptionsScreen.SourceSelector)data;
                AdSource source = (AdSource) item;
                selector.select(source, position);
                // This branch dismisses the dialog, while the others only hide it.
                dialog.dismiss();
                break;
            default:
                StreamPlayerSourceParent clickListener = (StreamPlayerSourceParent)data;
                CommentsResponse response = (CommentsResponse) item;
                // The first source supplies the episode URL and is also passed whole as the
                // stream's source.
                MediaLauncher.openStream(clickListener.holder.fragment.prefs, response.getSources()
                        .get(0).getEpisodes().get(position).getUrl(), response.getSources().get(0),
                        clickListener.holder.fragment.context);
                dialog.hide();
        }
    }
}
