package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.datastore.preferences.protobuf.s0_2;
import androidx.fragment.app.g0_2;

import model.Movie;

/**
 * Manejador para el click del botón de Cast
 */
public final class CastPlayerClickListener implements View.OnClickListener {

    public final ItemCallbacks host;
    public final String url;
    public final Movie item;
    public final Context context;
    public final Dialog dialog;

    /**
     * The context argument is stored as given and must be able to start activities, because
     * onClick calls startActivity on it.
     */
    public CastPlayerClickListener(ItemCallbacks host, String url, Movie item, Context otra, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.item = item;
        this.context = otra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ItemCallbacks _callbacks = host;
        String _url = url;
        Movie _item = item;
        Context context = this.context;
        Intent cast = new Intent(Intent.ACTION_VIEW);
        cast.setDataAndType(Uri.parse(_url), "video/*");
        cast.setPackage("com.instantbits.cast.webvideo");
        cast.putExtra("title", _item.getTitle());
        cast.putExtra("poster", _item.getPoster());

        // Cabeceras HTTP para el reproductor externo
        Bundle headers = new Bundle();
        // The User-Agent is read through the host's chooser, so host.chooser.outer must already be
        // set when the button is clicked.
        s0_2.i(_callbacks.chooser.outer.userAgent, headers, "User-Agent");

        // The same headers Bundle is attached under two extra keys, so a receiver that reads
        // either key gets the User-Agent.
        cast.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        cast.putExtra("headers", headers);
        cast.putExtra("secure_uri", true);

        try {
            // setPackage limits resolution to that one package, so startActivity throws
            // ActivityNotFoundException when the package is not installed, and the catch below
            // handles it.
            context.startActivity(cast);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            g0_2.l("market://details?id=com.instantbits.cast.webvideo", intent, context, intent);
        }
        // This line runs after both the successful launch and the fallback, so the dialog is
        // hidden whether or not the player was found.
        dialog.hide();
    }
}
