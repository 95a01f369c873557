package app.util;

import android.content.Context;
import android.content.Intent;

import com.sellevan.ui.player.activities.YoutubePlayer;

/** The details screens' helpers: the comment count label, messages, and the trailer player. */
public final class AppTools {

    private AppTools() {
    }

    public static String formatCount(Integer count) {
        return ViewUtils.formatViewCount(count);
    }

    public static void showToast(Context context, String message) {
        ViewUtils.showToast(context, message);
    }

    /** Plays the trailer in the YouTube player screen, which reads the link from "link". */
    public static void startTrailer(Context context, String link, String title, String poster,
            Object genre, String backdrop) {
        Intent intent = new Intent(context, YoutubePlayer.class);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        intent.putExtra("backdrop", backdrop);
        ViewUtils.start(context, intent);
    }
}
