// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: the analytics listener, with its event time (a_2) and event set (b_3). Every event has an
// empty default, as in the SDK, so a listener overrides only what it wants to hear.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public interface b_2 {

    class a_2 {
    }

    /** The events raised in one round, by their flags. */
    class b_3 {
        public final com.applovin.exoplayer2.l.m_2 flags;

        public b_3(com.applovin.exoplayer2.l.m_2 flags) {
            this.flags = flags;
        }
    }

    default void onIsLoadingChanged(a_2 eventTime, boolean isLoading) {
    }

    default void onDecoderInitialized(a_2 eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
    }

    default void onPlayerReleased(a_2 eventTime) {
    }

    default void onLoadStarted(a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    default void onLoadCompleted(a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    default void onLoadCanceled(a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    default void onEvents(an_2 player, b_3 events) {
    }

    default void onDecoderEnabled(a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
    }

    default void onMediaMetadataChanged(a_2 eventTime, ac_2 mediaMetadata) {
    }

    default void onDownstreamFormatChanged(a_2 eventTime, m_2 mediaLoadData) {
    }

    default void onDrmKeysRemoved(a_2 eventTime) {
    }
}
