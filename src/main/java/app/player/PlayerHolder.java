/*
 * Pairs an ExoPlayer with its controller so DialogClickListener's speed case can reach both.
 */
package app.player;

import com.google.android.exoplayer2.ExoPlayer;

import app.player.listeners.PlayerViewModel2;

public final class PlayerHolder {

    public PlayerViewModel2 controller;
    public ExoPlayer player;

    public PlayerHolder() {}

    public static final class Placeholder {
    }
}
