package player;

import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * The player screen's views and players as the ad states use them: the movie's player, the ad
 * player (the same one when ads share it, see com.solretix.core.m1_2.D), the player view, the web
 * view VPAID ads show in, and the positions kept across an ad round.
 */
public class PlayerViews {

    public ExoPlayer primaryPlayer;
    public ExoPlayer secondaryPlayer;
    public View playerView;
    public WebView webView;
    /** Where the next ad starts, or C.TIME_UNSET for its beginning. */
    public long seekPosition = C.TIME_UNSET;
    /** The movie's position saved before the first ad, or C.TIME_UNSET. */
    public long savedPosition = C.TIME_UNSET;
    /** Set while ad media is loaded on the player. */
    public boolean adActive;
}
