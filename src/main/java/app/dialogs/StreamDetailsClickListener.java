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

import com.sellevan.ui.streaming.StreamingetailsActivity;

import episodes.EpisodeItem;
import model.Movie;
import app.model.StreamItem;

public final class StreamDetailsClickListener implements View.OnClickListener {

    /**
     * Fixed by the chosen constructor and never passed in directly.
     */
    public final int action;
    /**
     * Holds the callback side, either the StreamingetailsActivity or the ItemCallbacks, while the
     * field host holds the media StreamItem.
     */
    public final Object item;
    public final StreamItem host;
    public final String url;
    /**
     * Holds a Context for action 0 and an EpisodeItem for action 1.
     */
    public final Object context;
    public final Dialog dialog;

    /**
     * The parameter names do not match their roles. The episode arrives in the parameter named
     * dialog, the Dialog in the one named context, and the activity is stored in item.
     */
    public StreamDetailsClickListener(StreamingetailsActivity host, StreamItem item, String url, EpisodeItem dialog, Dialog context) {
        this.action = 1;
        this.item = host;
        this.host = item;
        this.url = url;
        this.context = dialog;
        this.dialog = context;
    }

    public StreamDetailsClickListener(ItemCallbacks host, String url, Movie item, Context context, Dialog dialog) {
        this.action = 0;
        this.item = host;
        this.url = url;
        this.host = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String action = Intent.ACTION_VIEW;
        switch (this.action) {
            case 0:

                ItemCallbacks _this = (ItemCallbacks) item;
                String _url = url;
                // The media item must be a Movie for this branch, or the cast fails.
                Movie control = (Movie) host;
                Context top = (Context) context;
                Intent cast = new Intent(action);
                cast.setDataAndType(Uri.parse(_url), "video/*");
                cast.setPackage("org.videolan.vlc");
                cast.putExtra("title", control.getTitle());
                Bundle meta = b1_2.c(cast, "poster", control.getPoster());
                s0_2.i(_this.chooser.outer.userAgent, meta, "User-Agent");
                cast.putExtra("android.media.intent.extra.HTTP_HEADERS", meta);
                cast.putExtra("headers", meta);
                cast.putExtra("secure_uri", true);

                try {
                    top.startActivity(cast);
                    dialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(action);
                    g0_2.l("market://details?id=org.videolan.vlc", intent, top, intent);
                }

                return;

            default:

                StreamingetailsActivity activity = (StreamingetailsActivity) item;

                // The activity receives the media item, the URL and the episode; the cast requires
                // context to hold an EpisodeItem.
                activity.openEpisode(host, url, (EpisodeItem) context);

                dialog.hide();

                return;
        }
    }
}
