/*
 * Delivers one of two boolean-valued player events to analytics listeners, chosen by the type code
 * c: 0 reports a loading-state change and 1 a skip-silence change, each with d as the event time
 * and e as the new value.
 */
package com.google.android.exoplayer2.analytics;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.util.ListenerSet;

public final class x_2 implements ListenerSet.Event, p_2.a_2 {
  public final Object d;
  public final boolean e;
  public final int c;

  public x_2(int eventType, Object payload, boolean flag) {
    this.c = eventType;
    this.d = payload;
    this.e = flag;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.c) {
      case 0:
        ((AnalyticsListener) obj).onIsLoadingChanged((AnalyticsListener.EventTime) this.d, this.e);
        return;
      case 1:
        ((AnalyticsListener) obj).onSkipSilenceEnabledChanged((AnalyticsListener.EventTime) this.d, this.e);
        return;
      // Any other type code passes d, e and the listener to a_2.A instead.
      default:
        com.applovin.exoplayer2.a.a_2.A((com.applovin.exoplayer2.a.b_2.a_2) this.d, this.e,
                (com.applovin.exoplayer2.a.b_2) obj);
        return;
    }
  }
}
