/*
 * Carries an audio input format change to analytics listeners: the constructor stores the event
 * time, the format and the decoder reuse evaluation, and invoke passes all three to
 * onAudioInputFormatChanged on the listener it is given.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 implements ListenerSet.Event {
  public final Object c;
  public final Object d;
  public final Object e;
  public q_2(AnalyticsListener.EventTime eventTime, Object format, Object reuseEvaluation) {
    this.c = eventTime;
    this.d = format;
    this.e = reuseEvaluation;
  }

  @Override
  public final void invoke(Object obj) {
    ((AnalyticsListener) obj).onAudioInputFormatChanged((AnalyticsListener.EventTime) c, (Format) d, (DecoderReuseEvaluation) e);
  }
}
