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
import androidx.lifecycle.b1_2;

import model.Movie;

/**
 * Listener para abrir un video en Web Video Cast
 */
public final class WebVideoLaunchListener implements View.OnClickListener {

    /**
     * Any value, including 0, leads to the same launch and hide.
     */
    public final int action;
    public final ItemCallbacks host;
    public final String url;
    public final Movie item;
    public final Context context;
    public final Dialog dialog;

    public WebVideoLaunchListener(ItemCallbacks host, String url, Movie item,
                                  Context context, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:
                ItemCallbacks _host = host;
                String _link = url;
                Movie item0 = item;
                Context _context = context;
                Intent cast0 = new Intent(Intent.ACTION_VIEW);
                cast0.setDataAndType(Uri.parse(_link), "video/*");
                cast0.setPackage("com.instantbits.cast.webvideo");
                cast0.putExtra("title", item0.getTitle());
                // The Bundle returned here is the one filled with the User-Agent and attached
                // under both header keys.
                Bundle headers0 = b1_2.c(cast0, "poster", item0.getPoster());
                s0_2.i(_host.chooser.outer.userAgent, headers0, "User-Agent");
                cast0.putExtra("android.media.intent.extra.HTTP_HEADERS", headers0);
                cast0.putExtra("headers", headers0);
                cast0.putExtra("secure_uri", true);
                try {
                    // setPackage limits the intent to a single package, so this call throws
                    // ActivityNotFoundException when that package is absent.
                    _context.startActivity(cast0);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    g0_2.l("market://details?id=com.instantbits.cast.webvideo", intent, _context, intent);
                }
                // Runs after either outcome, unlike listeners that hide their dialog only on a
                // successful start.
                dialog.hide();
                return;

            // Repeats case 0 with renamed locals; both read the User-Agent through
            // host.chooser.outer.
            default:
                ItemCallbacks _cb = host;
                String _url = url;
                Movie item1 = item;
                Context _ctx = context;
                Intent cast1 = new Intent(Intent.ACTION_VIEW);
                cast1.setDataAndType(Uri.parse(_url), "video/*");
                cast1.setPackage("com.instantbits.cast.webvideo");
                cast1.putExtra("title", item1.getTitle());
                Bundle headers = b1_2.c(cast1, "poster", item1.getPoster());
                s0_2.i(_cb.chooser.outer.userAgent, headers, "User-Agent");
                cast1.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                cast1.putExtra("headers", headers);
                cast1.putExtra("secure_uri", true);
                try {
                    _ctx.startActivity(cast1);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    g0_2.l("market://details?id=com.instantbits.cast.webvideo", intent, _ctx, intent);
                }
                // The default case hides the dialog on both the launch and the fallback path, just
                // like case 0.
                dialog.hide();

        }
    }

}
