// Stand-in for the YouTube player library's
// com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView (its shrunk members are what
// the code reads): a plain framework view; no YouTube page can be loaded here, so the player it hands out only
// keeps the video it was asked to load.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.FullScreenHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {

    /** The inner player view. */
    public final LegacyYouTubePlayerView c;
    /** Full-screen state. */
    public final FullScreenHelper d;

    private final PlayerUiController playerUiController = new PlayerUiController();

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new FullScreenHelper();
        c = new LegacyYouTubePlayerView(d);
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    /** Leaving the screen releases the player: it takes no further videos. */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            c.getYouTubePlayer$core_release().release();
        }
    }
}
