// Stands in for ExoPlayer 2's com.google.android.exoplayer2.decoder.DecoderCounters (not served
// here): how many buffers a decoder was given, rendered and dropped. Callers only pass it along.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
