// Stands in for ExoPlayer 2's com.google.android.exoplayer2.analytics.AnalyticsListener (not
// served here): told of a player's events with the time each happened at. The program's own
// classes in this package (b_2, q_2, r_2, x_2) are not part of this stand-in.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackParameters;

public interface AnalyticsListener {

    /** When an event happened: the wall-clock time, and the player's position then. */
    final class EventTime {
        public final long realtimeMs;
        public final int currentMediaItemIndex;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, int currentMediaItemIndex, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentMediaItemIndex = currentMediaItemIndex;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onPositionDiscontinuity(EventTime eventTime, int reason) {
    }

    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }
}
