// Stand-in for the YouTube player library's LegacyYouTubePlayerView (shrunk members): holds the player and the
// full-screen helper (g) of a YouTubePlayerView.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.FullScreenHelper;

public class LegacyYouTubePlayerView {

    public final FullScreenHelper g;

    private final WebViewYouTubePlayer youTubePlayer = new WebViewYouTubePlayer();

    LegacyYouTubePlayerView(FullScreenHelper fullScreenHelper) {
        this.g = fullScreenHelper;
    }

    public WebViewYouTubePlayer getYouTubePlayer$core_release() {
        return youTubePlayer;
    }
}
