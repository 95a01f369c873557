// Stand-in for the YouTube player library's FullScreenHelper (shrunk members): a is whether the player is
// full screen, b() leaves full screen.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

public class FullScreenHelper {

    public boolean a;

    public void b() {
        a = false;
    }
}
