// Stand-in for the YouTube player library's PlayerUiController (shrunk members): m() is the player's menu.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.YouTubePlayerMenu;

public class PlayerUiController {

    private final YouTubePlayerMenu menu = new YouTubePlayerMenu();

    public YouTubePlayerMenu m() {
        return menu;
    }
}
