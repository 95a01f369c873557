package com.sellevan;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's AudioTrack counts each byte as played the moment it is written. This one plays what was written at
 * the track's sample rate while the clock runs, as an audio device does, so a player's position follows the clock
 * (robolectric.properties puts it in place of Robolectric's own).
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    /** Frames played before the clock last started for this track; playingSince is -1 while it is paused. */
    private long playedFrames;
    private long playingSince = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        if (playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    @Implementation
    protected void native_pause() {
        playedFrames = played();
        playingSince = -1;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedFrames = 0;
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) Math.min(super.getPlaybackHeadPosition(), played());
    }

    private long played() {
        long since = playingSince < 0 ? 0 : SystemClock.uptimeMillis() - playingSince;
        return playedFrames + since * track.getSampleRate() / 1000;
    }
}
