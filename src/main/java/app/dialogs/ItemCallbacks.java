package app.dialogs;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.util.MessageHelper;
import app.util.ViewUtils;
import model.Movie;

/**
 * Receives the stream saved for a title (see MultiActionClickListener, action 0) and plays it, and
 * is the host of the stream dialogs' buttons: play and download a link of the item, and the user
 * agent handed to outside players (through its chooser).
 */
public final class ItemCallbacks implements Observer<Object> {

    public final StreamFragment.StreamChooser chooser;
    public final Context context;
    public final MovieHolder holder;

    public ItemCallbacks(StreamFragment.StreamChooser chooser, Context context, MovieHolder holder) {
        this.chooser = chooser;
        this.context = context;
        this.holder = holder;
    }

    /** The saved stream arrived: it plays from its link; with none (or no link) a message says so. */
    @Override
    public void onChanged(Object value) {
        if (value instanceof Movie && ((Movie) value).getUrl() != null) {
            Movie stream = (Movie) value;
            play(stream, stream.getUrl());
        } else {
            MessageHelper.showNoStreamMessage(context);
        }
    }

    /** Plays url of the item in the app's player. */
    public void play(Movie item, String url) {
        ViewUtils.playStream(context, url, item, chooser.outer.appContext);
    }

    /** Downloads url of the item to the device. */
    public void download(Movie item, String url) {
        ViewUtils.downloadMedia(context, url, item, chooser.outer.appContext);
    }
}
