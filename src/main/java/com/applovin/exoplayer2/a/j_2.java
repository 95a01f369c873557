/*
 * Carries one event's arguments (a target, a string and two longs) for delivery to each listener:
 * kind 0 forwards them to a_2.H, and any other kind calls onVideoDecoderInitialized.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    public final int c;
    public final Object g;
    public final String d;
    public final long e;
    public final long f;

    public j_2(Object target, String text, long first, long second, int kind) {
        this.c = kind;
        this.g = target;
        this.d = text;
        this.e = first;
        this.f = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a_2.H((b_2.a_2) this.g, this.d, this.e, this.f, (b_2) listener);
                return;
            // In this branch g is the event time, d the decoder name, and e and f the
            // initialization timestamp and duration in milliseconds.
            default:
                ((AnalyticsListener) listener).onVideoDecoderInitialized((AnalyticsListener.EventTime) this.g, this.d, this.e, this.f);
                return;
        }
    }
}
