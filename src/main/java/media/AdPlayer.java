package media;

import com.google.android.exoplayer2.ExoPlayer;

/** The player an ad round plays its ads on. */
public class AdPlayer {

    public final ExoPlayer player;

    public AdPlayer(ExoPlayer player) {
        this.player = player;
    }
}
