// Stand-in for the YouTube player library's WebViewYouTubePlayer (shrunk members): no YouTube page can be loaded
// here, so the player is ready at once (c(callback) hands it over) and loading a video only records it.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

public class WebViewYouTubePlayer implements cg.e_2 {

    private boolean released;
    private String videoId;
    private float startSeconds;

    /** Hands the player to callback once it is ready: here, at once, unless the view was released. */
    public void c(dg.a_2 callback) {
        if (!released) {
            callback.c(this);
        }
    }

    @Override
    public void f(String videoId, float startSeconds) {
        if (released) {
            return;
        }
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    void release() {
        released = true;
        videoId = null;
    }
}
