// Stands in for ExoPlayer 2's com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
// (not served here), with the bodies of the events it sends to each analytics listener under their
// shrunk names: each hands the event and its event time to the listener.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;

import java.util.List;

public class DefaultAnalyticsCollector {

    /** The loading state changed. */
    public static void n(AnalyticsListener.EventTime eventTime, boolean isLoading, AnalyticsListener listener) {
        listener.onIsLoadingChanged(eventTime, isLoading);
    }

    /** Skipping silences was turned on or off. */
    public static void c(AnalyticsListener.EventTime eventTime, boolean enabled, AnalyticsListener listener) {
        listener.onSkipSilenceEnabledChanged(eventTime, enabled);
    }

    /** The audio format read changed. */
    public static void d(AnalyticsListener.EventTime eventTime, Format format,
            DecoderReuseEvaluation evaluation, AnalyticsListener listener) {
        listener.onAudioInputFormatChanged(eventTime, format, evaluation);
    }

    /** The video decoder was initialised. */
    public static void R(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, AnalyticsListener listener) {
        listener.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    /** Playback moved to another item of the playlist. */
    public static void u(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason,
            AnalyticsListener listener) {
        listener.onMediaItemTransition(eventTime, mediaItem, reason);
    }

    /** A load completed. */
    public static void d0(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, AnalyticsListener listener) {
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }

    /** Video decoding was enabled, with its decoder counters. */
    public static void l0(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        listener.onVideoEnabled(eventTime, counters);
    }

    /** New subtitle cues are shown. */
    public static void s(AnalyticsListener.EventTime eventTime, List cues, AnalyticsListener listener) {
        listener.onCues(eventTime, cues);
    }

    /** After a round of events: the listener is told which events the player raised. */
    public static void h0(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
        listener.onEvents(player, new AnalyticsListener.Events(flags));
    }

    /** The player was released. */
    public static void p0(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }

    /** The DRM keys were loaded. */
    public static void W(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
        listener.onDrmKeysLoaded(eventTime);
    }
}
