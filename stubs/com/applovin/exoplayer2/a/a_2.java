// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: the analytics collector, with the bodies of the events it sends to each analytics listener
// (b_2). Each hands the event and its event time to the listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public class a_2 {

    /** The loading state changed. */
    public static void A(b_2.a_2 eventTime, boolean isLoading, b_2 listener) {
        listener.onIsLoadingChanged(eventTime, isLoading);
    }

    /** A decoder was initialised, at initializedTimestampMs, taking initializationDurationMs. */
    public static void H(b_2.a_2 eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, b_2 listener) {
        listener.onDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    /** The player was released. */
    public static void I(b_2.a_2 eventTime, b_2 listener) {
        listener.onPlayerReleased(eventTime);
    }

    /** A load started. */
    public static void J(b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, b_2 listener) {
        listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    /** A load completed. */
    public static void L(b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, b_2 listener) {
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }

    /** After a round of events: the listener is told which events the player raised. */
    public static void M(a_2 collector, an_2 player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.onEvents(player, new b_2.b_3(flags));
    }

    /** Decoding was enabled, with the decoder counters. */
    public static void R(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
        listener.onDecoderEnabled(eventTime, counters);
    }

    /** The media metadata changed. */
    public static void V(b_2.a_2 eventTime, ac_2 mediaMetadata, b_2 listener) {
        listener.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    /** The format of the media read downstream changed. */
    public static void h0(b_2.a_2 eventTime, m_2 mediaLoadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    /** The DRM keys were removed. */
    public static void p(b_2.a_2 eventTime, b_2 listener) {
        listener.onDrmKeysRemoved(eventTime);
    }

    /** A load was cancelled. */
    public static void r(b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, b_2 listener) {
        listener.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
    }
}
