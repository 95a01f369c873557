package app.util;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import playback.PlaybackRequest;

/** The details screens' shortcuts to the view helpers and the player. */
public final class Tools {

    private Tools() {
    }

    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        ViewUtils.loadImage(context, imageView, url);
    }

    /**
     * Shares the title (kind names its type): the chooser of the apps that send text, with its title. The movie
     * screen's share control (ActionClickListener4 5, which its details binder sets on the binding field rateButton).
     */
    public static void openMedia(Context context, Movie movie, Object settings, String kind) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, movie.getTitle());
        context.startActivity(Intent.createChooser(send, movie.getTitle()));
    }

    /**
     * Opens the player on an item known by its id and slug (the anime screen's stream): the
     * player looks its streams up by that id.
     */
    public static void startStreaming(Context context, String itemId, String slug, String title,
            Object settings, String type) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, PlaybackRequest.create(itemId, slug, title,
                type, title, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, 0, 0, null, null, null, null, null, null));
        ViewUtils.start(context, intent);
    }
}
