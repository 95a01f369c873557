// Stands in for ExoPlayer 2's com.google.android.exoplayer2.analytics.AnalyticsListener (not
// served here): told of a player's events with the time each happened at. The program's own
// classes in this package (b_2, q_2, r_2, x_2) are not part of this stand-in.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;

import java.util.List;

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

    /** The events raised in one round, by their flags. */
    final class Events {
        public final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }
    }

    default void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    default void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
    }

    default void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
    }

    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
    }

    default void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
    }

    default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onVideoEnabled(EventTime eventTime, DecoderCounters counters) {
    }

    default void onCues(EventTime eventTime, List cues) {
    }

    default void onEvents(Player player, Events events) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }

    default void onDrmKeysLoaded(EventTime eventTime) {
    }
}
