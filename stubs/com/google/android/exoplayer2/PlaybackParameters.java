// Stands in for ExoPlayer 2's com.google.android.exoplayer2.PlaybackParameters (not served here):
// the playback speed and pitch a player plays at.
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        if (speed <= 0 || pitch <= 0) {
            throw new IllegalArgumentException();
        }
        this.speed = speed;
        this.pitch = pitch;
    }
}
