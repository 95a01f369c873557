// Stand-in for the YouTube player library's YouTubePlayerMenu (shrunk members): a() dismisses the menu; the
// stand-in never opens one, so there is nothing to dismiss.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu;

public class YouTubePlayerMenu {

    public void a() {
    }
}
