/*
 * Passes a click on a stream dialog button to the host callbacks, which play or download the Movie
 * with the given text, and then hides the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import model.Movie;

/**
 * Listener para las acciones del dialog de un stream
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final ItemCallbacks host;
    public final Movie item;
    public final String text;
    public final Dialog dialog;

    public DialogActionListener(ItemCallbacks host, Movie item, String text, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Only action 0 plays the item. Any other value, including negative ones, downloads it.
        switch (action) {
            case 0:
                host.play(item, text);
                dialog.hide();
                return;

            default:
                host.download(item, text);
                dialog.hide();

        }
    }

}
